package textsplit

private class RegexSplitSequence (
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val nextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

  override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {

    var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    var nextItem: IntRange? = null
    var count: Int = 0
    var nextSearchIndex: Int = startIndex.coerceIn(0, input.length)
    var nextStart: Int = nextSearchIndex

    private fun calculateNext() {
      if (nextSearchIndex < 0) {
        nextState = 0
        nextItem = null
      } else {
        // After limit items the rest of the input becomes the last item, so limit 1 yields the
        // whole input. nextSearchIndex passes the length only after an empty match at the end.
        if (limit > 0 && ++count >= limit || nextSearchIndex > input.length) {
          nextState = 1;
          nextItem = nextStart..input.lastIndex;
          // Clean termination for no more iterations
          nextSearchIndex = -1;
          return;
        }

        val match = nextMatch(input, nextSearchIndex)
        if (match == null) {
          nextState = 1;
          // The tail from nextStart is the last item. It is empty when the input ends with a
          // match: "a," split on "," gives 0..0 and 2..1.
          nextItem = nextStart..input.lastIndex;
          // Clean termination for no more iterations
          nextSearchIndex = -1;
        } else {
          val index = match.first;
          val length = match.second;

          nextState = 1;
          nextItem = nextStart until index;
          nextStart = index + length;

          // Set next search index to one character after the end of the match,
          // or one character after the start if the match is empty.
          nextSearchIndex = nextStart + if (length == 0) 1 else 0;
        }
      }
    }

    override fun next(): IntRange {
      if (nextState == -1)
        calculateNext();

      if (nextState == 0)
        throw NoSuchElementException();
      val result = nextItem!!;

      // Clean next value.
      nextItem = null;
      // Reset so the following hasNext or next computes a fresh item.
      nextState = -1;

      return result;
    }

    override fun hasNext(): Boolean {
      if (nextState == -1)
        calculateNext()
      return nextState == 1
    }
  }

}
