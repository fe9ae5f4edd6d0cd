/*
 * Creates a view's edit part by passing the view, with no context part, to its EditPartFactory.
 * The constructor installs ProblemEditPartFactory, and subclasses may swap it through setFactory.
 */
package uk.ac.obdarix.problem.diagram.providers;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.AbstractEditPartProvider;
import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.edit.parts.ProblemEditPartFactory;

/**
 * Hands the diagram editor the edit parts that its factory creates.
 */
public class ProblemEditPartProvider extends AbstractEditPartProvider {

	private EditPartFactory factory;

	public ProblemEditPartProvider() {
		setFactory(new ProblemEditPartFactory());
	}

	public final EditPartFactory getFactory() {
		return factory;
	}

	protected void setFactory(EditPartFactory factory) {
		this.factory = factory;
	}

	public GraphicalEditPart createGraphicEditPart(View view) {
		// A null from the factory passes the cast, so an unrecognised view yields null.
		return (GraphicalEditPart) getFactory().createEditPart(null, view);
	}
}
