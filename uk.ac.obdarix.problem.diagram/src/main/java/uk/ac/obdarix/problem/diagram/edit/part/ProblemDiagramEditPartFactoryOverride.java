/*
 * Builds diagram edit parts, handing the diagram, node and node-name views override subclasses and
 * deferring every other model to the inherited factory; the choice rests only on the visual id the
 * registry reports for a View.
 */
package uk.ac.obdarix.problem.diagram.edit.part;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.edit.parts.NodeEditPart;
import uk.ac.obdarix.problem.diagram.edit.parts.NodeNameEditPart;
import uk.ac.obdarix.problem.diagram.edit.parts.ProblemDiagramEditPart;
import uk.ac.obdarix.problem.diagram.edit.parts.ProblemEditPartFactory;
import uk.ac.obdarix.problem.diagram.part.ProblemVisualIDRegistry;

public class ProblemDiagramEditPartFactoryOverride extends ProblemEditPartFactory {

	public ProblemDiagramEditPartFactoryOverride() {
		super();
	}

	/**
	 * Visual ids 1000, 2001 and 5001 get override parts here.
	 */
	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		if (model instanceof View) {
			View view = (View) model;
			// With no default case, an unmatched id leaves the switch and reaches the inherited
			// call below.
			switch (ProblemVisualIDRegistry.getVisualID(view)) {
			case ProblemDiagramEditPart.VISUAL_ID:
				return new ProblemDiagramEditPartOverride(view);
			case NodeEditPart.VISUAL_ID:
				return new NodeEditPartOverride(view);
			case NodeNameEditPart.VISUAL_ID:
				// This part trims one enclosing pair of hash characters from its label.
				return new NodeNameEditPartOverride(view);
			}
		}
		// Other visual ids and non-View models fall back to the inherited factory.
		return super.createEditPart(context, model);
	}
}
