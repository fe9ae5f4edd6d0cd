/*
 * Builds notation views by hand, as the editor would, and checks what the provider override
 * returns. The diagram, node and name label views must each get their override part class, and an
 * unrecognised type must get null. A label's text must show a node name with its enclosing hashes
 * removed.
 */
package uk.ac.obdarix.problem.diagram.edit.part;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.eclipse.draw2d.Label;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.junit.jupiter.api.Test;

import uk.ac.obdarix.problem.Node;
import uk.ac.obdarix.problem.ProblemDiagram;
import uk.ac.obdarix.problem.ProblemFactory;

/**
 * Asks the provider override for edit parts as the GMF diagram editor does.
 */
public class ProblemDiagramEditPartProviderOverrideTest {

	private final ProblemDiagramEditPartProviderOverride provider = new ProblemDiagramEditPartProviderOverride();

	@Test
	public void givesEachViewKindItsOverridePart() {
		ProblemDiagram diagram = ProblemFactory.eINSTANCE.createProblemDiagram();
		View diagramView = NotationFactory.eINSTANCE.createDiagram();
		diagramView.setType("Problem");
		diagramView.setElement(diagram);
		View nodeView = nodeView("Gate");

		assertEquals(ProblemDiagramEditPartOverride.class, provider.createGraphicEditPart(diagramView).getClass());
		assertEquals(NodeEditPartOverride.class, provider.createGraphicEditPart(nodeView).getClass());
		assertEquals(NodeNameEditPartOverride.class,
				provider.createGraphicEditPart((View) nodeView.getChildren().get(0)).getClass());
		View other = NotationFactory.eINSTANCE.createNode();
		other.setType("3001");
		// "3001" parses to an id for which no part is made, so the provider returns null.
		assertNull(provider.createGraphicEditPart(other));
	}

	@Test
	public void showsNodeNameWithoutEnclosingHashes() {
		assertEquals("Sluice gate", labelText("#Sluice gate#"));
	}

	@Test
	public void showsOtherNamesAsTheyAre() {
		assertEquals("Sluice gate", labelText("Sluice gate"));
		// Hashes are dropped only when they enclose the name; a single leading hash stays.
		assertEquals("#Sluice gate", labelText("#Sluice gate"));
	}

	private View nodeView(String name) {
		Node node = ProblemFactory.eINSTANCE.createNode();
		node.setName(name);
		View nodeView = NotationFactory.eINSTANCE.createNode();
		nodeView.setType("2001");
		nodeView.setElement(node);
		// The label view gets no element of its own, so it resolves the node through its parent
		// view.
		View labelView = NotationFactory.eINSTANCE.createNode();
		labelView.setType("5001");
		nodeView.insertChild(labelView);
		return nodeView;
	}

	private String labelText(String name) {
		var label = provider.createGraphicEditPart((View) nodeView(name).getChildren().get(0));
		// The label's text is only set by refresh, which is why it runs before the figure is read.
		label.refresh();
		return ((Label) label.getFigure()).getText();
	}
}
