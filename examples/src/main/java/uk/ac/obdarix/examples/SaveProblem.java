package uk.ac.obdarix.examples;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.resource.XtextResourceSet;

import uk.ac.obdarix.ProblemStandaloneSetup;

/**
 * Does what Xtext's host does on save: loads the .problem file named on the command line and
 * writes it back through the serializer, that is through ProblemParsetreeConstructor.
 */
public class SaveProblem {

	public static void main(String[] args) throws IOException {
		XtextResourceSet resourceSet = new ProblemStandaloneSetup().createInjectorAndDoEMFRegistration()
				.getInstance(XtextResourceSet.class);
		Resource resource = resourceSet.getResource(URI.createFileURI(new File(args[0]).getAbsolutePath()), true);
		if (!resource.getErrors().isEmpty()) {
			for (Resource.Diagnostic error : resource.getErrors()) {
				System.err.println(args[0] + ":" + error.getLine() + ": " + error.getMessage());
			}
			System.exit(1);
		}
		resource.save(System.out, Collections.emptyMap());
		System.out.println();
	}
}
