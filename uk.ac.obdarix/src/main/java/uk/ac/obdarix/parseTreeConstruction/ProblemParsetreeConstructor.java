/*
 * Writes a model of problem diagrams, nodes, phenomena and links back out as text for the grammar
 * behind ProblemGrammarAccess, using the search that AbstractParseTreeConstructor runs. Each
 * nested token class stands for one grammar element: a group, an alternatives choice, a keyword or
 * an assignment. The search walks each rule from its last element back to its first. At each step
 * createFollower offers, in index order, the candidates that may come before the current element,
 * and tryConsume checks whether the model object still has a value for that element. An assignment
 * that calls another parser rule hands the child object to that rule's Group token and keeps the
 * parent's consumer in consumed. When the child rule reaches its first element it calls
 * createFollowerAfterReturn on that assignment, which resumes the parent rule, and ThisRootNode
 * lets any of the four rule types be the object written at the top.
 */
package uk.ac.obdarix.parseTreeConstruction;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.Alternatives;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.Group;
import org.eclipse.xtext.Keyword;
import org.eclipse.xtext.parsetree.reconstr.IEObjectConsumer;
import org.eclipse.xtext.parsetree.reconstr.impl.AbstractParseTreeConstructor;

import uk.ac.obdarix.services.ProblemGrammarAccess;

public class ProblemParsetreeConstructor extends AbstractParseTreeConstructor {

	/**
	 * Injected by Guice and read by every nested token each time it needs its grammar element, so
	 * it must be set before any serialization starts or those lookups throw NullPointerException.
	 */
	@Inject
	private ProblemGrammarAccess grammarAccess;

	/**
	 * The comma that opens each repeated comma-and-phenomenon pair of a Link. Because the walk
	 * runs backward, this token is reached after the phenomenon that follows the comma in the
	 * text.
	 */
	protected class Link_CommaKeyword_3_2_0 extends KeywordToken {

		public Link_CommaKeyword_3_2_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getLinkAccess().getCommaKeyword_3_2_0();
		}

		/**
		 * Index 0 treats what stands before the comma as another repeated pair, and index 1 ends
		 * the repeat at the first phenomenon of the block. The search tries index 0 first and
		 * falls back to index 1 when that path cannot finish, so a list of any length unwinds one
		 * pair per pass.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_Group_3_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Link_PhenomenaAssignment_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Value of the Link's optional trailing description, the element the search meets first when
	 * Link_Group_4 is entered.
	 */
	protected class Link_DescriptionAssignment_4_1 extends AssignmentToken {

		public Link_DescriptionAssignment_4_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getLinkAccess().getDescriptionAssignment_4_1();
		}

		/**
		 * Before the description the search may find the phenomenon block (index 0) or, for a link
		 * with no block, the to reference directly (index 1).
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_Group_3(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Link_ToAssignment_2(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * When getConsumable has nothing left for description it returns null and this path is
		 * dropped, so the search skips Group_4. A value is kept only if the value serializer
		 * accepts it for the STRING terminal call, and then type and element record how it is to
		 * be written.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("description", false)) == null)
				return null;
			// The consumer is advanced before the validity check. It is handed on only on success,
			// and on failure it is dropped and null is returned.
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("description");
			if (valueSerializer.isValid(consumer.getEObject(), grammarAccess.getLinkAccess()
					.getDescriptionSTRINGTerminalRuleCall_4_1_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getLinkAccess().getDescriptionSTRINGTerminalRuleCall_4_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * First element of the Link rule. Whatever comes before it belongs to the caller, not to the
	 * Link rule.
	 */
	protected class Link_FromAssignment_0 extends AssignmentToken {

		public Link_FromAssignment_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getLinkAccess().getFromAssignment_0();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			// Leaves the Link rule through the token that started it, passing followerIndex
			// unchanged as both indexes, so follower 0 here is the caller's follower 0 after
			// return.
			return lastRuleCallOrigin.createFollowerAfterReturn(this, followerIndex, followerIndex, eObjectConsumer);
		}

		/**
		 * from is written as a cross reference. The referenced node is only type-checked against
		 * the reference's classifier, and the link's own advanced consumer is returned, because
		 * the node is not written out inline.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("from", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("from");
			// A value that is not an EObject, or whose class does not fit the cross reference
			// type, falls through to null and this path fails.
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getLinkAccess().getFromNodeCrossReference_0_0().getType()
						.getClassifier())) {
					type = AssignmentType.CROSS_REFERENCE;
					this.element = grammarAccess.getLinkAccess().getFromNodeCrossReference_0_0();
					return consumer;
				}
			}
			return null;
		}

	}

	/**
	 * The whole Link rule as one group, entered from ThisRootNode or from
	 * ProblemDiagram_LinksAssignment_3_1.
	 */
	protected class Link_Group extends GroupToken {

		public Link_Group(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getLinkAccess().getGroup();
		}

		/**
		 * Candidates for the rule's last element, in order of preference: the description group,
		 * then the phenomenon block, then the to reference. The last case ends a link that has
		 * neither optional part.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_Group_4(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Link_Group_3(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Link_ToAssignment_2(lastRuleCallOrigin, this, 2, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Requires the object's EClass to be exactly the Link rule's type. This is an identity
		 * test, so an instance of a subclass fails here even though the assignment tokens accept
		 * instances through isInstanceOf.
		 */
		public IEObjectConsumer tryConsume() {
			if (getEObject().eClass() != grammarAccess.getLinkRule().getType().getClassifier())
				return null;
			return eObjectConsumer;
		}

	}

	/**
	 * The optional phenomenon block in braces. Entering it from its end means starting at the
	 * closing bracket, and it has no tryConsume of its own.
	 */
	protected class Link_Group_3 extends GroupToken {

		public Link_Group_3(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getLinkAccess().getGroup_3();
		}

		/**
		 * The closing bracket is the only way into the block, and its javadoc describes how the
		 * list inside it is unwound.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_RightCurlyBracketKeyword_3_3(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * One repeated comma-and-phenomenon pair. Its last member, the phenomenon assignment, is
	 * visited first and then leads to the comma.
	 */
	protected class Link_Group_3_2 extends GroupToken {

		public Link_Group_3_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getLinkAccess().getGroup_3_2();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_PhenomenaAssignment_3_2_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The optional description group at the end of a Link. Its only candidate is the description
	 * assignment, which then moves straight on to Group_3 or to the to reference.
	 */
	protected class Link_Group_4 extends GroupToken {

		public Link_Group_4(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getLinkAccess().getGroup_4();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_DescriptionAssignment_4_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Opens the phenomenon block. In the backward walk it is reached after the first phenomenon,
	 * and only the to reference can stand before it.
	 */
	protected class Link_LeftCurlyBracketKeyword_3_0 extends KeywordToken {

		public Link_LeftCurlyBracketKeyword_3_0(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getLinkAccess().getLeftCurlyBracketKeyword_3_0();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_ToAssignment_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The first phenomenon in a Link's block. No comma stands before it, so it is the only way
	 * from the phenomenon list to the opening bracket.
	 */
	protected class Link_PhenomenaAssignment_3_1 extends AssignmentToken {

		public Link_PhenomenaAssignment_3_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getLinkAccess().getPhenomenaAssignment_3_1();
		}

		/**
		 * Descends into the Phenomenon rule. Phenomenon_Group receives this token as
		 * lastRuleCallOrigin, so the child rule's first element calls back
		 * createFollowerAfterReturn here when it is done.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Returns inst, a consumer for the phenomenon itself, so the tokens that follow work on
		 * the child object. The link's advanced consumer is kept in consumed until the child rule
		 * returns.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("phenomena", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("phenomena");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getPhenomenonRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getLinkAccess().getPhenomenaPhenomenonParserRuleCall_3_1_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// On return eObjectConsumer belongs to the child. If it is still this phenomenon and
			// some of its features were never consumed, the child was written only in part and
			// this path is rejected.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			switch (followerIndex) {
			case 0:
				// Resumes the Link rule with the link consumer kept in consumed, not the child's
				// consumer, because the remaining elements read features of the link.
				return new Link_LeftCurlyBracketKeyword_3_0(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * A phenomenon inside a repeated comma pair. It uses the same descent and return steps as
	 * PhenomenaAssignment_3_1 but resumes at the comma instead of the bracket.
	 */
	protected class Link_PhenomenaAssignment_3_2_1 extends AssignmentToken {

		public Link_PhenomenaAssignment_3_2_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getLinkAccess().getPhenomenaAssignment_3_2_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		public IEObjectConsumer tryConsume() {
			// This is the repeated form of the same "phenomena" feature. Each pass takes one more
			// value from the list until the first element is reached through
			// PhenomenaAssignment_3_1.
			if ((value = eObjectConsumer.getConsumable("phenomena", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("phenomena");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getPhenomenonRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getLinkAccess().getPhenomenaPhenomenonParserRuleCall_3_2_1_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// Same partial-write check as for the first phenomenon, applied to the child's
			// consumer passed back on return.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			switch (followerIndex) {
			case 0:
				// Returns to the comma that precedes this phenomenon in the text, carrying the
				// link consumer from consumed.
				return new Link_CommaKeyword_3_2_0(lastRuleCallOrigin, next, nextFollowerIndex, consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * Closing bracket of the Link phenomenon block, the first token visited inside Link_Group_3.
	 */
	protected class Link_RightCurlyBracketKeyword_3_3 extends KeywordToken {

		public Link_RightCurlyBracketKeyword_3_3(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getLinkAccess().getRightCurlyBracketKeyword_3_3();
		}

		/**
		 * This closes the phenomenon list. For the list p1, p2, p3 the tokens run backwards as
		 * "}", Group_3_2 (p3 with its comma), Group_3_2 (p2 with its comma),
		 * PhenomenaAssignment_3_1 (p1), then "{". Index 0 enters another comma group. Index 1
		 * reaches the first phenomenon, which has no comma before it.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_Group_3_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Link_PhenomenaAssignment_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The link's target node, written as a cross reference. It is the element every Link path
	 * reaches before the type.
	 */
	protected class Link_ToAssignment_2 extends AssignmentToken {

		public Link_ToAssignment_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getLinkAccess().getToAssignment_2();
		}

		/**
		 * Only the link type can come before the target, so there is exactly one candidate.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_TypeAssignment_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Same steps as the from reference, checked against the classifier of the to cross
		 * reference. The link consumer is returned because nothing is descended into.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("to", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("to");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(
						grammarAccess.getLinkAccess().getToNodeCrossReference_2_0().getType().getClassifier())) {
					type = AssignmentType.CROSS_REFERENCE;
					this.element = grammarAccess.getLinkAccess().getToNodeCrossReference_2_0();
					return consumer;
				}
			}
			return null;
		}

	}

	/**
	 * The link type, an enum value that sits between the from and to references.
	 */
	protected class Link_TypeAssignment_1 extends AssignmentToken {

		public Link_TypeAssignment_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getLinkAccess().getTypeAssignment_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_FromAssignment_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * enumLitSerializer decides whether the value can be written for the LinkType enum rule
		 * call. If it cannot, the Link cannot be written on any path, because every path passes
		 * through this token.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("type", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("type");
			if (enumLitSerializer.isValid(consumer.getEObject(),
					grammarAccess.getLinkAccess().getTypeLinkTypeEnumRuleCall_1_0(), value, null)) {
				type = AssignmentType.ENUM_RULE_CALL;
				this.element = grammarAccess.getLinkAccess().getTypeLinkTypeEnumRuleCall_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * One item inside a Node's brace block: either a nested problem diagram or one of three groups
	 * that each hold a single reference or href.
	 */
	protected class Node_Alternatives_3_2 extends AlternativesToken {

		public Node_Alternatives_3_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Alternatives getGrammarElement() {
			return grammarAccess.getNodeAccess().getAlternatives_3_2();
		}

		/**
		 * Index 0 tries an inline subproblem first. Indexes 1 to 3 try the groups whose last
		 * elements are problemNodeRef, problemRef and href, in that order.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_SubproblemAssignment_3_2_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group_3_2_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Node_Group_3_2_2(lastRuleCallOrigin, this, 2, eObjectConsumer);
			case 3:
				return new Node_Group_3_2_3(lastRuleCallOrigin, this, 3, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Separator in the Node's hiddenPhenomena list. As with the Link comma, index 0 goes on to
	 * another repeated pair and index 1 ends the list at its first value.
	 */
	protected class Node_CommaKeyword_3_1_1_0 extends KeywordToken {

		public Node_CommaKeyword_3_1_1_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getCommaKeyword_3_1_1_0();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Group_3_1_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_HiddenPhenomenaAssignment_3_1_0(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Value of the Node's optional description, the only element of Group_2 that has a token here.
	 */
	protected class Node_DescriptionAssignment_2_1 extends AssignmentToken {

		public Node_DescriptionAssignment_2_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getDescriptionAssignment_2_1();
		}

		/**
		 * Before a description the node may have a type (index 0). With no type, only its name can
		 * come before it (index 1).
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_TypeAssignment_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_NameAssignment_0(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * When there is no description left to consume, getConsumable gives null and the path
		 * through Group_2 fails. Otherwise the value must pass the STRING terminal check.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("description", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("description");
			if (valueSerializer.isValid(consumer.getEObject(),
					grammarAccess.getNodeAccess().getDescriptionSTRINGTerminalRuleCall_2_1_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getNodeAccess().getDescriptionSTRINGTerminalRuleCall_2_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * Middle keyword of the Group_3_2_1 item. In the backward walk it sits between problemNodeRef
	 * and that item's SeeKeyword token.
	 */
	protected class Node_DomainKeyword_3_2_1_1 extends KeywordToken {

		public Node_DomainKeyword_3_2_1_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getDomainKeyword_3_2_1_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_SeeKeyword_3_2_1_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The whole Node rule as one group, entered from ThisRootNode or from
	 * ProblemDiagram_NodesAssignment_3_0.
	 */
	protected class Node_Group extends GroupToken {

		public Node_Group(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup();
		}

		/**
		 * Candidates for a Node's last element, in order: the brace block, the description group,
		 * the type, then the bare name. Every one of these paths ends at Node_NameAssignment_0.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Group_3(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group_2(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Node_TypeAssignment_1(lastRuleCallOrigin, this, 2, eObjectConsumer);
			case 3:
				return new Node_NameAssignment_0(lastRuleCallOrigin, this, 3, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Exact EClass test against the Node rule's type. An object of any other class, a subclass
		 * included, cannot start the Node rule.
		 */
		public IEObjectConsumer tryConsume() {
			if (getEObject().eClass() != grammarAccess.getNodeRule().getType().getClassifier())
				return null;
			return eObjectConsumer;
		}

	}

	/**
	 * The description group, whose only token is the description assignment.
	 */
	protected class Node_Group_2 extends GroupToken {

		public Node_Group_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_2();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_DescriptionAssignment_2_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The optional brace block of a Node, always entered at its closing bracket.
	 */
	protected class Node_Group_3 extends GroupToken {

		public Node_Group_3(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_3();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_RightCurlyBracketKeyword_3_3(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The hiddenPhenomena list. Index 0 starts from a trailing comma pair, and index 1 covers a
	 * list holding a single phenomenon.
	 */
	protected class Node_Group_3_1 extends GroupToken {

		public Node_Group_3_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_3_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Group_3_1_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_HiddenPhenomenaAssignment_3_1_0(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * One comma-and-phenomenon pair of hiddenPhenomena. The phenomenon is handled first and then
	 * leads to the comma.
	 */
	protected class Node_Group_3_1_1 extends GroupToken {

		public Node_Group_3_1_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_3_1_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_HiddenPhenomenaAssignment_3_1_1_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Item that points at another node through problemNodeRef. The walk runs from the reference
	 * through DomainKeyword to SeeKeyword.
	 */
	protected class Node_Group_3_2_1 extends GroupToken {

		public Node_Group_3_2_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_3_2_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_ProblemNodeRefAssignment_3_2_1_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Item that points at a problem diagram through problemRef. The walk runs from the reference
	 * through the ProblemKeyword token to SeeKeyword.
	 */
	protected class Node_Group_3_2_2 extends GroupToken {

		public Node_Group_3_2_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_3_2_2();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_ProblemRefAssignment_3_2_2_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Item that holds an href string, preceded only by its SeeKeyword token.
	 */
	protected class Node_Group_3_2_3 extends GroupToken {

		public Node_Group_3_2_3(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getNodeAccess().getGroup_3_2_3();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_HrefAssignment_3_2_3_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The first value of hiddenPhenomena. It is the only way from the list to the block's opening
	 * bracket.
	 */
	protected class Node_HiddenPhenomenaAssignment_3_1_0 extends AssignmentToken {

		public Node_HiddenPhenomenaAssignment_3_1_0(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getHiddenPhenomenaAssignment_3_1_0();
		}

		/**
		 * Descends into the Phenomenon rule with this token as lastRuleCallOrigin, so the
		 * phenomenon's first element calls back here.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Returns the phenomenon's own consumer so that its features are read next. The node's
		 * advanced consumer waits in consumed until the child returns.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("hiddenPhenomena", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("hiddenPhenomena");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getPhenomenonRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getNodeAccess().getHiddenPhenomenaPhenomenonParserRuleCall_3_1_0_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// Rejects the return when the child consumer is still this phenomenon with features
			// left unconsumed, meaning the phenomenon was not fully written.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			switch (followerIndex) {
			case 0:
				// Only the opening bracket can stand before the first hidden phenomenon, and the
				// walk continues with the node's consumer.
				return new Node_LeftCurlyBracketKeyword_3_0(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * A repeated hiddenPhenomena value. It follows the same protocol as the first value but
	 * resumes at the comma before it.
	 */
	protected class Node_HiddenPhenomenaAssignment_3_1_1_1 extends AssignmentToken {

		public Node_HiddenPhenomenaAssignment_3_1_1_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getHiddenPhenomenaAssignment_3_1_1_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Takes one more value from hiddenPhenomena per pass and checks that it is a Phenomenon
		 * before descending. A value of another type ends the path with null.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("hiddenPhenomena", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("hiddenPhenomena");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getPhenomenonRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getNodeAccess().getHiddenPhenomenaPhenomenonParserRuleCall_3_1_1_1_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// Same partial-write check as for the first hidden phenomenon.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			switch (followerIndex) {
			case 0:
				return new Node_CommaKeyword_3_1_1_0(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * Value of the href item, the last element of Group_3_2_3.
	 */
	protected class Node_HrefAssignment_3_2_3_1 extends AssignmentToken {

		public Node_HrefAssignment_3_2_3_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getHrefAssignment_3_2_3_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_SeeKeyword_3_2_3_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Unlike the references beside it, href is plain text: the value serializer checks it
		 * against the STRING terminal call and nothing is type-checked as an object.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("href", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("href");
			if (valueSerializer.isValid(consumer.getEObject(),
					grammarAccess.getNodeAccess().getHrefSTRINGTerminalRuleCall_3_2_3_1_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getNodeAccess().getHrefSTRINGTerminalRuleCall_3_2_3_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * Opening bracket of the Node block.
	 */
	protected class Node_LeftCurlyBracketKeyword_3_0 extends KeywordToken {

		public Node_LeftCurlyBracketKeyword_3_0(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getLeftCurlyBracketKeyword_3_0();
		}

		/**
		 * The block may follow the description group, the type, or only the name. These are the
		 * same optional steps Node_Group offers when there is no block.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Group_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_TypeAssignment_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Node_NameAssignment_0(lastRuleCallOrigin, this, 2, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * First element of the Node rule. The search leaves the rule through lastRuleCallOrigin once
	 * the name is consumed.
	 */
	protected class Node_NameAssignment_0 extends AssignmentToken {

		public Node_NameAssignment_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getNameAssignment_0();
		}

		/**
		 * Indexes are passed through unchanged, so the caller's after-return choices are numbered
		 * from 0 exactly as its own switch lists them.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			return lastRuleCallOrigin.createFollowerAfterReturn(this, followerIndex, followerIndex, eObjectConsumer);
		}

		/**
		 * The name must be a valid ID for the value serializer. If it is not, no Node path can
		 * finish, because every one of them ends at this token.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("name", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("name");
			if (valueSerializer.isValid(consumer.getEObject(), grammarAccess.getNodeAccess().getNameIDTerminalRuleCall_0_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getNodeAccess().getNameIDTerminalRuleCall_0_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * Middle keyword of the problemRef item, between the reference and the SeeKeyword token.
	 */
	protected class Node_ProblemKeyword_3_2_2_1 extends KeywordToken {

		public Node_ProblemKeyword_3_2_2_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getProblemKeyword_3_2_2_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_SeeKeyword_3_2_2_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Node reference held by the item in Group_3_2_1.
	 */
	protected class Node_ProblemNodeRefAssignment_3_2_1_2 extends AssignmentToken {

		public Node_ProblemNodeRefAssignment_3_2_1_2(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getProblemNodeRefAssignment_3_2_1_2();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_DomainKeyword_3_2_1_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Written as a cross reference, so only the referenced object's class is checked and the
		 * node's own consumer is returned.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("problemNodeRef", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("problemNodeRef");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(
						grammarAccess.getNodeAccess().getProblemNodeRefNodeCrossReference_3_2_1_2_0().getType()
								.getClassifier())) {
					type = AssignmentType.CROSS_REFERENCE;
					this.element = grammarAccess.getNodeAccess().getProblemNodeRefNodeCrossReference_3_2_1_2_0();
					return consumer;
				}
			}
			return null;
		}

	}

	/**
	 * Diagram reference held by the item in Group_3_2_2.
	 */
	protected class Node_ProblemRefAssignment_3_2_2_2 extends AssignmentToken {

		public Node_ProblemRefAssignment_3_2_2_2(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getProblemRefAssignment_3_2_2_2();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_ProblemKeyword_3_2_2_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Same as problemNodeRef, except that the referenced object must fit the ProblemDiagram
		 * classifier of this cross reference instead of a Node.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("problemRef", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("problemRef");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(
						grammarAccess.getNodeAccess().getProblemRefProblemDiagramCrossReference_3_2_2_2_0().getType()
								.getClassifier())) {
					type = AssignmentType.CROSS_REFERENCE;
					this.element = grammarAccess.getNodeAccess().getProblemRefProblemDiagramCrossReference_3_2_2_2_0();
					return consumer;
				}
			}
			return null;
		}

	}

	/**
	 * Closing bracket of the Node block, the first token visited inside Node_Group_3.
	 */
	protected class Node_RightCurlyBracketKeyword_3_3 extends KeywordToken {

		public Node_RightCurlyBracketKeyword_3_3(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getRightCurlyBracketKeyword_3_3();
		}

		/**
		 * There is no candidate leading straight to the opening bracket. Every path from here must
		 * write at least one item or the hiddenPhenomena list before the block can close.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Alternatives_3_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * First keyword of the problemNodeRef item.
	 */
	protected class Node_SeeKeyword_3_2_1_0 extends KeywordToken {

		public Node_SeeKeyword_3_2_1_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getSeeKeyword_3_2_1_0();
		}

		/**
		 * The same three candidates stand before the start of every item: another item (index 0),
		 * the hiddenPhenomena list (index 1), or the opening bracket (index 2). This is how items
		 * repeat after the list.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Alternatives_3_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Node_LeftCurlyBracketKeyword_3_0(lastRuleCallOrigin, this, 2, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * First keyword of the problemRef item, with the same three candidates as the other item
	 * starts.
	 */
	protected class Node_SeeKeyword_3_2_2_0 extends KeywordToken {

		public Node_SeeKeyword_3_2_2_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getSeeKeyword_3_2_2_0();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Alternatives_3_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Node_LeftCurlyBracketKeyword_3_0(lastRuleCallOrigin, this, 2, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * First keyword of the href item, with the same three candidates as the other item starts.
	 */
	protected class Node_SeeKeyword_3_2_3_0 extends KeywordToken {

		public Node_SeeKeyword_3_2_3_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getNodeAccess().getSeeKeyword_3_2_3_0();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Alternatives_3_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new Node_LeftCurlyBracketKeyword_3_0(lastRuleCallOrigin, this, 2, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * An item that nests a complete problem diagram inside the node.
	 */
	protected class Node_SubproblemAssignment_3_2_0 extends AssignmentToken {

		public Node_SubproblemAssignment_3_2_0(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getSubproblemAssignment_3_2_0();
		}

		/**
		 * Descends into ProblemDiagram_Group with this token as lastRuleCallOrigin, so
		 * ProblemDiagram_ProblemKeyword_0 calls back here once the nested diagram is written.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * subproblem must be an instance of the ProblemDiagram rule type. inst is the nested
		 * diagram's consumer, and consumed holds the node's consumer for the return.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("subproblem", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("subproblem");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getProblemDiagramRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getNodeAccess().getSubproblemProblemDiagramParserRuleCall_3_2_0_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// Rejects the return if the nested diagram still has features left unconsumed.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			// Offers the same three candidates as the SeeKeyword tokens, since a subproblem is a
			// whole item on its own.
			switch (followerIndex) {
			case 0:
				return new Node_Alternatives_3_2(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			case 1:
				return new Node_Group_3_1(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			case 2:
				return new Node_LeftCurlyBracketKeyword_3_0(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * The Node's optional type, an enum between the name and the rest of the node.
	 */
	protected class Node_TypeAssignment_1 extends AssignmentToken {

		public Node_TypeAssignment_1(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getNodeAccess().getTypeAssignment_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_NameAssignment_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * When no type is left to consume this token fails, and the paths that go straight to the
		 * name are used instead. A value is kept only if the NodeType enum rule call accepts it.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("type", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("type");
			if (enumLitSerializer.isValid(consumer.getEObject(),
					grammarAccess.getNodeAccess().getTypeNodeTypeEnumRuleCall_1_0(), value, null)) {
				type = AssignmentType.ENUM_RULE_CALL;
				this.element = grammarAccess.getNodeAccess().getTypeNodeTypeEnumRuleCall_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * Value of a Phenomenon's optional description.
	 */
	protected class Phenomenon_DescriptionAssignment_3_1 extends AssignmentToken {

		public Phenomenon_DescriptionAssignment_3_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getPhenomenonAccess().getDescriptionAssignment_3_1();
		}

		/**
		 * Only the name can come before the description.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_NameAssignment_2(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Optional STRING value. If it is absent or not valid for the terminal, Group_3 is skipped
		 * and the phenomenon ends at its name.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("description", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("description");
			if (valueSerializer.isValid(consumer.getEObject(),
					grammarAccess.getPhenomenonAccess().getDescriptionSTRINGTerminalRuleCall_3_1_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getPhenomenonAccess().getDescriptionSTRINGTerminalRuleCall_3_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * The whole Phenomenon rule as one group, entered from ThisRootNode or from the phenomenon
	 * assignments of Link and Node.
	 */
	protected class Phenomenon_Group extends GroupToken {

		public Phenomenon_Group(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getPhenomenonAccess().getGroup();
		}

		/**
		 * A phenomenon ends either with its description group (index 0) or with its name (index
		 * 1).
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_Group_3(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Phenomenon_NameAssignment_2(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Exact EClass test against the Phenomenon rule's type.
		 */
		public IEObjectConsumer tryConsume() {
			if (getEObject().eClass() != grammarAccess.getPhenomenonRule().getType().getClassifier())
				return null;
			return eObjectConsumer;
		}

	}

	/**
	 * The description group, whose only token is the description assignment.
	 */
	protected class Phenomenon_Group_3 extends GroupToken {

		public Phenomenon_Group_3(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getPhenomenonAccess().getGroup_3();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_DescriptionAssignment_3_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Optional marker written as a keyword when isControlled is set.
	 */
	protected class Phenomenon_IsControlledAssignment_1 extends AssignmentToken {

		public Phenomenon_IsControlledAssignment_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getPhenomenonAccess().getIsControlledAssignment_1();
		}

		/**
		 * Index 0 tries a type before the marker. Any higher index leaves the rule shifted down by
		 * one, so index 1 becomes the caller's index 0; this is the path used when the type token
		 * cannot consume anything.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_TypeAssignment_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return lastRuleCallOrigin.createFollowerAfterReturn(this, followerIndex, followerIndex - 1,
						eObjectConsumer);
			}
		}

		/**
		 * The marker is a keyword bound to a boolean. Only a value equal to Boolean.TRUE lets this
		 * token succeed, and any other value returns null so the path continues without the
		 * marker.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("isControlled", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("isControlled");
			if (Boolean.TRUE.equals(value)) {
				type = AssignmentType.KEYWORD;
				this.element = grammarAccess.getPhenomenonAccess().getIsControlledExclamationMarkKeyword_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * The phenomenon's name, the one element every Phenomenon path passes through.
	 */
	protected class Phenomenon_NameAssignment_2 extends AssignmentToken {

		public Phenomenon_NameAssignment_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getPhenomenonAccess().getNameAssignment_2();
		}

		/**
		 * Index 0 tries the isControlled marker and index 1 the type, and from index 2 the search
		 * leaves the rule shifted by two. For example, 2 becomes the caller's 0 and 3 becomes 1; a
		 * Link phenomenon's caller answers only 0, so index 3 yields null there.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Phenomenon_IsControlledAssignment_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new Phenomenon_TypeAssignment_0(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return lastRuleCallOrigin.createFollowerAfterReturn(this, followerIndex, followerIndex - 2,
						eObjectConsumer);
			}
		}

		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("name", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("name");
			// The name must be accepted as an ID by the value serializer, or the phenomenon cannot
			// be written at all.
			if (valueSerializer.isValid(consumer.getEObject(), grammarAccess.getPhenomenonAccess().getNameIDTerminalRuleCall_2_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getPhenomenonAccess().getNameIDTerminalRuleCall_2_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * The phenomenon's optional type, the first element of its rule.
	 */
	protected class Phenomenon_TypeAssignment_0 extends AssignmentToken {

		public Phenomenon_TypeAssignment_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getPhenomenonAccess().getTypeAssignment_0();
		}

		/**
		 * Being first, it passes indexes to the caller unshifted.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			return lastRuleCallOrigin.createFollowerAfterReturn(this, followerIndex, followerIndex, eObjectConsumer);
		}

		/**
		 * When there is no type to consume this returns null, and the shifted exits of the later
		 * tokens are used instead. Otherwise the value must pass the PhenomenonType enum check.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("type", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("type");
			if (enumLitSerializer.isValid(consumer.getEObject(),
					grammarAccess.getPhenomenonAccess().getTypePhenomenonTypeEnumRuleCall_0_0(), value, null)) {
				type = AssignmentType.ENUM_RULE_CALL;
				this.element = grammarAccess.getPhenomenonAccess().getTypePhenomenonTypeEnumRuleCall_0_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * One entry of a diagram body, either a node or a link, with the node tried first.
	 */
	protected class ProblemDiagram_Alternatives_3 extends AlternativesToken {

		public ProblemDiagram_Alternatives_3(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Alternatives getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getAlternatives_3();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_NodesAssignment_3_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new ProblemDiagram_LinksAssignment_3_1(lastRuleCallOrigin, this, 1, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * Keyword that opens the optional highlight group. Only the diagram's name can stand before
	 * it.
	 */
	protected class ProblemDiagram_ForKeyword_2_0 extends KeywordToken {

		public ProblemDiagram_ForKeyword_2_0(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getForKeyword_2_0();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_NameAssignment_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	/**
	 * The whole ProblemDiagram rule, entered from ThisRootNode or from a Node's subproblem item.
	 */
	protected class ProblemDiagram_Group extends GroupToken {

		public ProblemDiagram_Group(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getGroup();
		}

		/**
		 * A diagram ends with a body entry, the highlight group, or only its name, tried in that
		 * order.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_Alternatives_3(lastRuleCallOrigin, this, 0, eObjectConsumer);
			case 1:
				return new ProblemDiagram_Group_2(lastRuleCallOrigin, this, 1, eObjectConsumer);
			case 2:
				return new ProblemDiagram_NameAssignment_1(lastRuleCallOrigin, this, 2, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * Exact EClass test against the ProblemDiagram rule's type.
		 */
		public IEObjectConsumer tryConsume() {
			if (getEObject().eClass() != grammarAccess.getProblemDiagramRule().getType().getClassifier())
				return null;
			return eObjectConsumer;
		}

	}

	/**
	 * The highlight group, reached from its reference back to the ForKeyword token.
	 */
	protected class ProblemDiagram_Group_2 extends GroupToken {

		public ProblemDiagram_Group_2(AbstractToken lastRuleCallOrigin, AbstractToken next, int transitionIndex,
				IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Group getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getGroup_2();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_HighlightAssignment_2_1(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

	}

	protected class ProblemDiagram_HighlightAssignment_2_1 extends AssignmentToken {

		public ProblemDiagram_HighlightAssignment_2_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getHighlightAssignment_2_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_ForKeyword_2_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * highlight is a cross reference to a Node. A value of the right type is accepted without
		 * descending, and anything else fails the group so the search goes straight to the name.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("highlight", false)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("highlight");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getProblemDiagramAccess().getHighlightNodeCrossReference_2_1_0()
						.getType().getClassifier())) {
					type = AssignmentType.CROSS_REFERENCE;
					this.element = grammarAccess.getProblemDiagramAccess().getHighlightNodeCrossReference_2_1_0();
					return consumer;
				}
			}
			return null;
		}

	}

	/**
	 * One link in the diagram body.
	 */
	protected class ProblemDiagram_LinksAssignment_3_1 extends AssignmentToken {

		public ProblemDiagram_LinksAssignment_3_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getLinksAssignment_3_1();
		}

		/**
		 * Descends into Link_Group with this token as lastRuleCallOrigin, so Link_FromAssignment_0
		 * calls back here when the link is written.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Link_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * The value must be an instance of the Link rule type. inst becomes the consumer for the
		 * link, and the diagram's advanced consumer waits in consumed.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("links", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("links");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getLinkRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getProblemDiagramAccess().getLinksLinkParserRuleCall_3_1_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// Rejects the return if the link still has features left unconsumed.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			// Resumes the diagram with another body entry, the highlight group, or the name.
			// Because index 0 loops back to Alternatives_3, nodes and links can appear in any
			// number and any mix.
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_Alternatives_3(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			case 1:
				return new ProblemDiagram_Group_2(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			case 2:
				return new ProblemDiagram_NameAssignment_1(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * The diagram's name, the element every ProblemDiagram path passes through.
	 */
	protected class ProblemDiagram_NameAssignment_1 extends AssignmentToken {

		public ProblemDiagram_NameAssignment_1(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getNameAssignment_1();
		}

		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_ProblemKeyword_0(lastRuleCallOrigin, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * The name must pass the ID terminal check of the value serializer.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("name", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("name");
			if (valueSerializer.isValid(consumer.getEObject(),
					grammarAccess.getProblemDiagramAccess().getNameIDTerminalRuleCall_1_0(), value, null)) {
				type = AssignmentType.TERMINAL_RULE_CALL;
				this.element = grammarAccess.getProblemDiagramAccess().getNameIDTerminalRuleCall_1_0();
				return consumer;
			}
			return null;
		}

	}

	/**
	 * One node in the diagram body.
	 */
	protected class ProblemDiagram_NodesAssignment_3_0 extends AssignmentToken {

		public ProblemDiagram_NodesAssignment_3_0(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Assignment getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getNodesAssignment_3_0();
		}

		/**
		 * Descends into Node_Group. Node_NameAssignment_0, the node's first element, calls back
		 * here through lastRuleCallOrigin.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new Node_Group(this, this, 0, eObjectConsumer);
			default:
				return null;
			}
		}

		/**
		 * The value must be an instance of the Node rule type, and the diagram's consumer is kept
		 * in consumed for the return.
		 */
		public IEObjectConsumer tryConsume() {
			if ((value = eObjectConsumer.getConsumable("nodes", true)) == null)
				return null;
			IEObjectConsumer consumer = eObjectConsumer.cloneAndConsume("nodes");
			if (value instanceof EObject) {
				EObject eobj = ((EObject) value);
				IEObjectConsumer inst = createEObjectConsumer(eobj);
				if (inst.isInstanceOf(grammarAccess.getNodeRule().getType().getClassifier())) {
					type = AssignmentType.PARSER_RULE_CALL;
					this.element = grammarAccess.getProblemDiagramAccess().getNodesNodeParserRuleCall_3_0_0();
					this.consumed = consumer;
					return inst;
				}
			}
			return null;
		}

		@Override
		public AbstractToken createFollowerAfterReturn(AbstractToken next, int nextFollowerIndex, int followerIndex,
				IEObjectConsumer eObjectConsumer) {
			// Rejects the return if the node still has features left unconsumed.
			if (value == eObjectConsumer.getEObject() && !eObjectConsumer.isConsumed())
				return null;
			// Same three ways back into the diagram as after a link, so the two kinds of entry
			// alternate freely.
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_Alternatives_3(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			case 1:
				return new ProblemDiagram_Group_2(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			case 2:
				return new ProblemDiagram_NameAssignment_1(lastRuleCallOrigin, next, nextFollowerIndex,
						consumed);
			default:
				return null;
			}
		}

	}

	/**
	 * First keyword of a ProblemDiagram.
	 */
	protected class ProblemDiagram_ProblemKeyword_0 extends KeywordToken {

		public ProblemDiagram_ProblemKeyword_0(AbstractToken lastRuleCallOrigin, AbstractToken next,
				int transitionIndex, IEObjectConsumer eObjectConsumer) {
			super(lastRuleCallOrigin, next, transitionIndex, eObjectConsumer);
		}

		@Override
		public Keyword getGrammarElement() {
			return grammarAccess.getProblemDiagramAccess().getProblemKeyword_0();
		}

		/**
		 * Leaves the rule unshifted, returning either to ThisRootNode or to the Node subproblem
		 * assignment that nested this diagram.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			return lastRuleCallOrigin.createFollowerAfterReturn(this, followerIndex, followerIndex, eObjectConsumer);
		}

	}

	/**
	 * Supplies the token at which the backward search begins, wrapped around the consumer for the
	 * object to be written.
	 */
	protected AbstractToken getRootToken(IEObjectConsumer eObjectConsumer) {
		return new ThisRootNode(eObjectConsumer);
	}

	/**
	 * Root of the search. The four rule Group tokens are its candidates, each created with this
	 * root as both lastRuleCallOrigin and next.
	 */
	protected class ThisRootNode extends RootToken {

		public ThisRootNode(IEObjectConsumer eObjectConsumer) {
			super(eObjectConsumer);
		}

		/**
		 * Index order tries ProblemDiagram before Node, Phenomenon and Link. Only a rule whose
		 * type is the object's exact EClass gets past that Group's tryConsume.
		 */
		public AbstractToken createFollower(int followerIndex, IEObjectConsumer eObjectConsumer) {
			switch (followerIndex) {
			case 0:
				return new ProblemDiagram_Group(this, this, 0, eObjectConsumer);
			case 1:
				return new Node_Group(this, this, 1, eObjectConsumer);
			case 2:
				return new Phenomenon_Group(this, this, 2, eObjectConsumer);
			case 3:
				return new Link_Group(this, this, 3, eObjectConsumer);
			default:
				return null;
			}
		}

	}

}
