/*
 * Turns a numeric range into indexed streams that walk its bounds by a step, and all simply uses
 * step one. Each stream first makes exclusive bounds inclusive by adding or subtracting one. It
 * starts from the last element when the step is negative, gets element i as from plus i times
 * step, and sizes itself from the span divided by the step.
 */
package obrotro
package Util.Z.Range.A

private[obrotro] abstract class NumericBase[@specialized(DATA) A] extends Util.Range[A] {

  protected def step(start: A, steps: Int): A

  def numericType: Util.Specialized.Type

  /** Converts range to stream with step = 1 */
  override def all(implicit n: Numeric[A]): Stream[A] = allStep(n.one)(n)

  /** Converts range to stream using provided step */
  override def allStep(iStep: A)(implicit m: Numeric[A]): Stream[A] =
    new SteppedStream(m.signum(iStep) == -1 /*is reversed*/ , m) {
      def _apply(i: Int): A = n.plus(from, n.times(n.fromInt(i), iStep))
      def divRange(rng: A): A = n divOrQuot (rng, iStep)
    }

  /** Converts range to stream using provided step size */
  override def allIntStep(iStep: Int)(implicit m: Numeric[A]): Stream[A] =
    new SteppedStream(iStep < 0 /*is Reversed*/ , m) {
      def _apply(i: Int): A = n.plus(from, n.fromInt(i * iStep))
      def divRange(rng: A): A = n divOrQuot (rng, n fromInt iStep)
    }

  private abstract class SteppedStream(isReversed: Boolean, m: Numeric[A]) extends Stream[A] with Stream.Interface.Indexed[A] {
    val n: Util.Specialized.Numeric[A] = Util.Specialized.Numeric make m
    def _first = if (startExclusive) n.plus(start, n.one) else start
    def _last = if (endExclusive) n.minus(end, n.one) else end
    /**
     * A negative step walks down from the inclusive upper end.
     */
    val from: A = if (isReversed) _last else _first
    val to: A = if (isReversed) _first else _last
    def divRange(rng: A): A
    val _size: Int = {
      // Starts from the span divided by the step, then grows while contains still accepts the
      // element at the next index; for 0 to 10 step 3 the start of 3 grows to 4 if 12 is rejected.
      var v = (n toInt divRange(n.minus(_last, _first))).abs
      while (contains(_apply(v))) v += 1
      v
    }
    def pump: A = _pumpIndexed
    def foreach(f: Stream.Consumer[A]): Unit = _consumeIndexed(f)
    override def typeOpt = Opt zzMake numericType
  }
}
