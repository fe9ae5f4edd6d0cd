/*
 * Stand-in for the GMF runtime's diagram UI, which no registry serves: only what this project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

/**
 * What the diagram editor asks for the edit part of each view it shows.
 */
public abstract class AbstractEditPartProvider {

	public abstract GraphicalEditPart createGraphicEditPart(View view);
}
