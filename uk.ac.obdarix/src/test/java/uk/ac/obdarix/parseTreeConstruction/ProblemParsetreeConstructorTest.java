/*
 * Builds Problem models with the factory helpers and saves each one through a fresh resource in
 * one shared resource set to get the serializer's text, which is then checked exactly. Where that
 * text is valid, it is parsed back into another fresh resource and the two models are compared
 * with EcoreUtil.equals. The expected strings show the output as single-spaced tokens on one line,
 * with a diagram's links written before its nodes. The last test covers models the serializer
 * refuses, with and without concrete syntax validation.
 */
package uk.ac.obdarix.parseTreeConstruction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.parsetree.reconstr.XtextSerializationException;
import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.validation.IConcreteSyntaxValidator.InvalidConcreteSyntaxException;
import org.junit.jupiter.api.Test;

import uk.ac.obdarix.ProblemStandaloneSetup;
import uk.ac.obdarix.problem.Link;
import uk.ac.obdarix.problem.LinkType;
import uk.ac.obdarix.problem.Node;
import uk.ac.obdarix.problem.NodeType;
import uk.ac.obdarix.problem.Phenomenon;
import uk.ac.obdarix.problem.PhenomenonType;
import uk.ac.obdarix.problem.ProblemDiagram;
import uk.ac.obdarix.problem.ProblemFactory;

/**
 * Saves models built in code the way Xtext's host does, through the serializer that
 * ProblemRuntimeModule binds to ProblemParsetreeConstructor.
 */
public class ProblemParsetreeConstructorTest {

	private static final ProblemFactory FACTORY = ProblemFactory.eINSTANCE;

	private final XtextResourceSet resourceSet = new ProblemStandaloneSetup().createInjectorAndDoEMFRegistration()
			.getInstance(XtextResourceSet.class);

	/**
	 * Counter appended to each resource URI, so every resource created in the shared set has a
	 * distinct name.
	 */
	private int resources;

	@Test
	public void savesModelBuiltInCodeToTextThatParsesBackEqual() throws IOException {
		ProblemDiagram diagram = diagram("Sluice");
		Node controller = node(diagram, "Controller", NodeType.MACHINE, "the machine");
		Node gate = node(diagram, "Gate", NodeType.CAUSAL, null);
		Node operator = node(diagram, "Operator", NodeType.BIDDABLE, null);
		Link motor = link(diagram, controller, LinkType.INTERFACE, gate, "motor line");
		motor.getPhenomena().add(phenomenon("open", PhenomenonType.STATE, true, "open it"));
		motor.getPhenomena().add(phenomenon("close", PhenomenonType.VALUE, false, null));
		link(diagram, operator, LinkType.CONSTRAINT, controller, null).getPhenomena()
				.add(phenomenon("press", PhenomenonType.STATE, false, null));

		String text = save(diagram);

		// Links come first: "--" is an interface and "~>" a constraint. In each phenomenon the
		// type keyword leads, "!" marks a controlled one, and a description follows as a quoted
		// string.
		assertEquals("problem Sluice Controller -- Gate { state ! open \"open it\" , value close } \"motor line\""
				+ " Operator ~> Controller { state press }"
				+ " Controller machine \"the machine\" Gate causal Operator biddable", text);
		assertTrue(EcoreUtil.equals(diagram, parse(text)));
	}

	@Test
	public void leavesOutWhatTheModelDoesNotSet() throws IOException {
		ProblemDiagram diagram = diagram("P");
		// DOMAIN writes no type keyword, the same as a node left untyped.
		node(diagram, "Plain", NodeType.DOMAIN, null);
		node(diagram, "Hidden", null, null).getHiddenPhenomena()
				.add(phenomenon("tick", PhenomenonType.EVENT, false, null));

		// The EVENT phenomenon is written as its name alone, with no type keyword.
		assertEquals("problem P Plain Hidden { tick }", save(diagram));
	}

	@Test
	public void writesOneCommaBetweenEachTwoPhenomena() throws IOException {
		ProblemDiagram diagram = diagram("P");
		Node a = node(diagram, "A", null, null);
		for (String name : new String[] { "x", "y", "z" }) {
			a.getHiddenPhenomena().add(phenomenon(name, PhenomenonType.STATE, false, null));
		}
		link(diagram, a, LinkType.REFERENCE, a, null).getPhenomena()
				.add(phenomenon("only", PhenomenonType.STATE, false, null));

		String text = save(diagram);

		// Three phenomena give two commas; the link's single phenomenon gives none.
		assertEquals("problem P A ~~ A { state only } A { state x , state y , state z }", text);
		assertTrue(EcoreUtil.equals(diagram, parse(text)));
	}

	@Test
	public void writesNestedSubproblemsReferencesAndHighlight() throws IOException {
		ProblemDiagram diagram = diagram("Outer");
		Node world = node(diagram, "World", null, null);
		Node machine = node(diagram, "Machine", NodeType.MACHINE, null);
		// The highlighted node is written after the diagram name as "for Machine".
		diagram.setHighlight(machine);
		ProblemDiagram inner = diagram("Inner");
		node(inner, "Part", NodeType.LEXICAL, null);
		machine.getSubproblem().add(inner);
		machine.getProblemNodeRef().add(world);
		machine.getProblemRef().add(inner);
		machine.getHref().add("notes.txt");

		String text = save(diagram);

		// Inside the machine node's braces come its href, its problem reference, its node
		// reference, and then the nested diagram in full.
		assertEquals("problem Outer for Machine World Machine machine"
				+ " { see \"notes.txt\" see problem Inner see domain World problem Inner Part lexical }", text);
		assertTrue(EcoreUtil.equals(diagram, parse(text)));
	}

	@Test
	public void refusesModelsTheGrammarCannotWrite() {
		ProblemDiagram diagram = diagram("P");
		Node spaced = node(diagram, "Sluice gate", null, null);
		// The test expects a name containing a space to make the serializer itself throw.
		assertThrows(XtextSerializationException.class, () -> save(diagram));

		spaced.setName("Gate");
		Link link = link(diagram, spaced, LinkType.INTERFACE, null, null);
		// With null options the save validates concrete syntax first, and it rejects the link that
		// has no target.
		assertThrows(InvalidConcreteSyntaxException.class, () -> save(diagram));
		Map<?, ?> noValidation = SaveOptions.newBuilder().noValidation().getOptions().toOptionsMap();
		// With validation off, the serializer still fails on the same link.
		assertThrows(XtextSerializationException.class, () -> save(diagram, noValidation));

		// The same two checks are repeated with only the source missing.
		link.setFrom(null);
		link.setTo(spaced);
		assertThrows(InvalidConcreteSyntaxException.class, () -> save(diagram));
		assertThrows(XtextSerializationException.class, () -> save(diagram, noValidation));
	}

	private static ProblemDiagram diagram(String name) {
		ProblemDiagram diagram = FACTORY.createProblemDiagram();
		diagram.setName(name);
		return diagram;
	}

	private static Node node(ProblemDiagram diagram, String name, NodeType type, String description) {
		Node node = FACTORY.createNode();
		node.setName(name);
		// The type is set only when one is given, so null leaves the node's default type.
		if (type != null) {
			node.setType(type);
		}
		node.setDescription(description);
		diagram.getNodes().add(node);
		return node;
	}

	private static Link link(ProblemDiagram diagram, Node from, LinkType type, Node to, String description) {
		Link link = FACTORY.createLink();
		link.setFrom(from);
		link.setType(type);
		link.setTo(to);
		link.setDescription(description);
		diagram.getLinks().add(link);
		return link;
	}

	private static Phenomenon phenomenon(String name, PhenomenonType type, boolean controlled, String description) {
		Phenomenon phenomenon = FACTORY.createPhenomenon();
		phenomenon.setName(name);
		phenomenon.setType(type);
		phenomenon.setIsControlled(controlled);
		phenomenon.setDescription(description);
		return phenomenon;
	}

	private String save(ProblemDiagram diagram) throws IOException {
		return save(diagram, null);
	}

	private String save(ProblemDiagram diagram, Map<?, ?> options) throws IOException {
		// Adding the diagram to a new resource's contents moves it out of any resource it was
		// saved through before, so one diagram can be saved repeatedly.
		Resource resource = resourceSet.createResource(URI.createURI("saved" + resources++ + ".problem"));
		resource.getContents().add(diagram);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		resource.save(out, options);
		return out.toString(StandardCharsets.UTF_8);
	}

	private ProblemDiagram parse(String text) throws IOException {
		Resource resource = resourceSet.createResource(URI.createURI("parsed" + resources++ + ".problem"));
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		// Parse errors fail the test with their messages rather than yielding a partial model.
		assertTrue(resource.getErrors().isEmpty(), resource.getErrors().toString());
		return (ProblemDiagram) resource.getContents().get(0);
	}
}
