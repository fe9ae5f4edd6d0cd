/*
 * Makes a new edit part for a notation view by the visual id the registry reads from it: 1000,
 * 2001 and 5001 get the diagram, node and node name parts.
 */
package uk.ac.obdarix.problem.diagram.edit.parts;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.part.ProblemVisualIDRegistry;

/**
 * Creates the edit part of each view by its visual id.
 */
public class ProblemEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			switch (ProblemVisualIDRegistry.getVisualID(view)) {
			case ProblemDiagramEditPart.VISUAL_ID:
				return new ProblemDiagramEditPart(view);
			case NodeEditPart.VISUAL_ID:
				return new NodeEditPart(view);
			case NodeNameEditPart.VISUAL_ID:
				return new NodeNameEditPart(view);
			}
		}
		// Returns null for a model that is not a view, or for any other id such as -1 or 3001.
		return null;
	}
}
