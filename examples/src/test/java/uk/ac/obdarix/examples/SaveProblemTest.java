/*
 * Runs SaveProblem on sample.problem in the working directory with standard output captured. It
 * then parses the captured text and checks that the result is a model equal to the sample loaded
 * directly.
 */
package uk.ac.obdarix.examples;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.junit.jupiter.api.Test;

import uk.ac.obdarix.ProblemStandaloneSetup;

public class SaveProblemTest {

	@Test
	public void writesTheSampleBackToTextThatParsesToAnEqualModel() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			SaveProblem.main(new String[] { "sample.problem" });
		} finally {
			// Restored in finally, so a main that throws still leaves later tests writing to the
			// real stream.
			System.setOut(stdout);
		}

		XtextResourceSet resourceSet = new ProblemStandaloneSetup().createInjectorAndDoEMFRegistration()
				.getInstance(XtextResourceSet.class);
		Resource sample = resourceSet.getResource(URI.createFileURI("sample.problem"), true);
		// The .problem extension picks the language's resource factory; the resource is filled
		// from the captured bytes rather than from a file.
		Resource saved = resourceSet.createResource(URI.createURI("saved.problem"));
		saved.load(new ByteArrayInputStream(out.toByteArray()), null);
		assertTrue(saved.getErrors().isEmpty(), saved.getErrors().toString());
		assertTrue(EcoreUtil.equals(sample.getContents(), saved.getContents()));
	}
}
