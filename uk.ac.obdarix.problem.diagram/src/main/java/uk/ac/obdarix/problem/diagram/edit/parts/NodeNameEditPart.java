/*
 * Edit part for a node's name label. Its figure is a Label, and refresh sets the label's text by
 * wrapping the view's semantic element in an EObjectAdapter and handing it to a parser that prints
 * a Node's name.
 */
package uk.ac.obdarix.problem.diagram.edit.parts;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.diagram.ui.editparts.CompartmentEditPart;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.Node;

/**
 * The edit part of a node's name label.
 */
public class NodeNameEditPart extends CompartmentEditPart {

	public static final int VISUAL_ID = 5001;

	/**
	 * Prints the name of the node that the element adapts to.
	 */
	private static final IParser NAME_PARSER = new IParser() {

		// Returns null for anything that is not a Node, so a label over another kind of element
		// shows no text.
		public String getPrintString(IAdaptable element, int flags) {
			EObject node = element.getAdapter(EObject.class);
			return node instanceof Node ? ((Node) node).getName() : null;
		}
	};

	public NodeNameEditPart(View view) {
		super(view);
	}

	protected IFigure createFigure() {
		return new Label();
	}

	protected EObject getParserElement() {
		return resolveSemanticElement();
	}

	public IParser getParser() {
		return NAME_PARSER;
	}

	public ParserOptions getParserOptions() {
		return ParserOptions.NONE;
	}

	protected String getLabelText() {
		// Null when the view resolves no element. Otherwise the options' int, 0 for NONE, goes to
		// the parser, which ignores it.
		EObject element = getParserElement();
		return element == null ? null
				: getParser().getPrintString(new EObjectAdapter(element), getParserOptions().intValue());
	}

	/**
	 * The cast holds only while createFigure returns a Label.
	 */
	protected void refreshVisuals() {
		((Label) getFigure()).setText(getLabelText());
	}
}
