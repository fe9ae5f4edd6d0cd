package uk.ac.obdarix.problem.diagram.edit.parts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.ShapeNodeEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * The edit part of a node's shape.
 */
public class NodeEditPart extends ShapeNodeEditPart {

	public static final int VISUAL_ID = 2001;

	public NodeEditPart(View view) {
		super(view);
	}
}
