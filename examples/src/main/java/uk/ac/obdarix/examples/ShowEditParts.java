/*
 * Loads the Problem model named by the first argument and builds the notation views a diagram
 * editor would hold for it: one diagram view, then for each node a node view with a child label
 * view. Each view's edit part comes from the provider override. The part is refreshed so that a
 * label's text gets set, then printed as the view type, the part class and any label text,
 * separated by tabs.
 */
package uk.ac.obdarix.examples;

import java.io.File;

import org.eclipse.draw2d.Label;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.xtext.resource.XtextResourceSet;

import uk.ac.obdarix.ProblemStandaloneSetup;
import uk.ac.obdarix.problem.Node;
import uk.ac.obdarix.problem.ProblemDiagram;
import uk.ac.obdarix.problem.diagram.edit.part.ProblemDiagramEditPartProviderOverride;

/**
 * Does the GMF diagram editor's part: loads the .problem file named on the command line, builds the
 * notation views the editor would hold for it, and asks the provider override for each view's edit
 * part.
 */
public class ShowEditParts {

	private static final ProblemDiagramEditPartProviderOverride PROVIDER = new ProblemDiagramEditPartProviderOverride();

	public static void main(String[] args) {
		XtextResourceSet resourceSet = new ProblemStandaloneSetup().createInjectorAndDoEMFRegistration()
				.getInstance(XtextResourceSet.class);
		ProblemDiagram diagram = (ProblemDiagram) resourceSet
				.getResource(URI.createFileURI(new File(args[0]).getAbsolutePath()), true).getContents().get(0);
		// The type "Problem" on a Diagram view is what the visual id registry maps to 1000.
		show(view(NotationFactory.eINSTANCE.createDiagram(), "Problem", diagram));
		for (Node node : diagram.getNodes()) {
			View nodeView = view(NotationFactory.eINSTANCE.createNode(), "2001", node);
			// No element is set here: a GMF view whose element is unset reports its container's
			// element, so this label resolves to the node.
			View labelView = view(NotationFactory.eINSTANCE.createNode(), "5001", null);
			nodeView.insertChild(labelView);
			show(nodeView);
			show(labelView);
		}
	}

	private static View view(View view, String type, EObject element) {
		view.setType(type);
		if (element != null) {
			view.setElement(element);
		}
		return view;
	}

	private static void show(View view) {
		GraphicalEditPart part = PROVIDER.createGraphicEditPart(view);
		part.refresh();
		String line = view.getType() + "\t" + part.getClass().getSimpleName();
		if (part.getFigure() instanceof Label) {
			line += "\t" + ((Label) part.getFigure()).getText();
		}
		System.out.println(line);
	}
}
