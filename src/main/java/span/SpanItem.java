package span;

/** One styled piece of a span text that the builder keeps for reuse. */
public class SpanItem {
}
