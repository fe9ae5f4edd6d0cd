/*
 * Adds no behaviour to the node edit part; its constructor only passes the view up.
 */
package uk.ac.obdarix.problem.diagram.edit.part;

import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.edit.parts.NodeEditPart;

public class NodeEditPartOverride extends NodeEditPart {

	public NodeEditPartOverride(View view) {
		super(view);
	}
	
}
