package uk.ac.obdarix.problem.diagram.edit.part;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.edit.parts.NodeNameEditPart;

public class NodeNameEditPartOverride extends NodeNameEditPart {

	public NodeNameEditPartOverride(View view) {
		super(view);
	}
	
	protected String getLabelText() {
		String s = null;
		EObject element = getParserElement();
		if (element != null && getParser() != null) {
			s = getParser().getPrintString(new EObjectAdapter(element),
					getParserOptions().intValue());
		}
		// s stays null when there is no parser element or parser.
		return stripHash(s);
	}

	/**
	 * Strips one leading and one trailing hash only when both are present, so "#a#" shows as "a";
	 * a lone "#" and null pass through unchanged.
	 */
	private String stripHash(String s) {
		if (s != null && s.length() > 1 && s.startsWith("#") && s.endsWith("#")) {
			return s.substring(1, s.length() - 1);
		}
		return s;
	}
}
