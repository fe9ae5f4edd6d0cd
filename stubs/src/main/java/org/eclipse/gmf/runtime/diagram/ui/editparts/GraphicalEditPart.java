/*
 * Stand-in for the GMF runtime's diagram UI, which no registry serves: only what this project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * An edit part whose model is a notation view.
 */
public abstract class GraphicalEditPart extends AbstractGraphicalEditPart {

	public GraphicalEditPart(View view) {
		setModel(view);
	}

	/**
	 * The semantic element that the view shows.
	 */
	public EObject resolveSemanticElement() {
		return ((View) getModel()).getElement();
	}

	protected IFigure createFigure() {
		return new Figure();
	}

	protected void createEditPolicies() {
	}
}
