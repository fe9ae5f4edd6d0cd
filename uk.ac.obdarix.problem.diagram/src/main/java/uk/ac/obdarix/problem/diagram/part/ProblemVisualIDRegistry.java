package uk.ac.obdarix.problem.diagram.part;

import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

import uk.ac.obdarix.problem.diagram.edit.parts.ProblemDiagramEditPart;

/**
 * Tells which kind of diagram element a notation view is, by its type.
 */
public class ProblemVisualIDRegistry {

	/**
	 * A diagram of the Problem model is 1000; any other view is the number its type holds, or -1
	 * when its type holds none.
	 */
	public static int getVisualID(View view) {
		if (view instanceof Diagram) {
			return ProblemDiagramEditPart.MODEL_ID.equals(view.getType()) ? ProblemDiagramEditPart.VISUAL_ID : -1;
		}
		try {
			return Integer.parseInt(view.getType());
		} catch (NumberFormatException e) {
			return -1;
		}
	}
}
