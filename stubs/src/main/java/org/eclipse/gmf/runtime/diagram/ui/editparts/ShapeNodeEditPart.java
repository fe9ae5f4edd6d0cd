/*
 * Stand-in for the GMF runtime's diagram UI, which no registry serves: only what this project calls.
 */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gmf.runtime.notation.View;

public abstract class ShapeNodeEditPart extends GraphicalEditPart {

	public ShapeNodeEditPart(View view) {
		super(view);
	}
}
