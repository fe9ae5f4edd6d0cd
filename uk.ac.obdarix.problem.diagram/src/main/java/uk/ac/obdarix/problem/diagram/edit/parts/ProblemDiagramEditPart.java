/*
 * Edit part of a whole problem diagram; the visual id registry gives 1000 only to a Diagram view
 * typed "Problem".
 */
package uk.ac.obdarix.problem.diagram.edit.parts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.DiagramEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edit part of a problem diagram.
 */
public class ProblemDiagramEditPart extends DiagramEditPart {

	public static final String MODEL_ID = "Problem";

	public static final int VISUAL_ID = 1000;

	public ProblemDiagramEditPart(View view) {
		super(view);
	}
}
