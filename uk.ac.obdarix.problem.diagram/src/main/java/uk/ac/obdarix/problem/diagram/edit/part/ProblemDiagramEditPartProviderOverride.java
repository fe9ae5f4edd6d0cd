/*
 * A problem edit part provider that builds its edit parts with the override factory.
 */
package uk.ac.obdarix.problem.diagram.edit.part;

import uk.ac.obdarix.problem.diagram.providers.ProblemEditPartProvider;

public class ProblemDiagramEditPartProviderOverride extends ProblemEditPartProvider {

	public ProblemDiagramEditPartProviderOverride() {
		super();
		// Runs after super(), so this factory replaces any factory the superclass constructor set.
		setFactory(new ProblemDiagramEditPartFactoryOverride());
	}
}
