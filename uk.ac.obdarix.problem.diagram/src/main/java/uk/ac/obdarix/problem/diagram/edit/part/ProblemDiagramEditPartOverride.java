package uk.ac.obdarix.problem.diagram.edit.part;

import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.edit.parts.ProblemDiagramEditPart;

/**
 * The override factory returns this for views with visual id 1000.
 */
public class ProblemDiagramEditPartOverride extends ProblemDiagramEditPart {

	public ProblemDiagramEditPartOverride(View view) {
		super(view);
	}

}
