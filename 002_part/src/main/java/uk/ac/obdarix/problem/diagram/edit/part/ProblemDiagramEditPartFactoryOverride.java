package uk.ac.obdarix.problem.diagram.edit.part;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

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
			switch (ProblemVisualIDRegistry.getVisualID(view)) {
			// visual id of the diagram
			case 1000:
				return new ProblemDiagramEditPartOverride(view);
			// visual id of a node
			case 2001:
				return new NodeEditPartOverride(view);
			// visual id of a node's name label
			case 5001:
				return new NodeNameEditPartOverride(view);
			}
		}
		// Other visual ids and non-View models fall back to the inherited factory.
		return super.createEditPart(context, model);
	}
}
