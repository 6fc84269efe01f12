/*
 * Range.apply builds a numeric range whose ends can each be included or left out. contains tests
 * both ends according to their flags, and step moves by whole units.
 */
package obrotro; package Util

/**
 * A span of values from start to end, each end either inclusive or exclusive.
 */
abstract class Range[A] {
  def start: A
  def end: A
  def startExclusive: Boolean
  def endExclusive: Boolean
  def contains(v: A): Boolean

  def all(implicit n: Numeric[A]): ~[A]
  def allStep(step: A)(implicit n: Numeric[A]): ~[A]
  def allIntStep(step: Int)(implicit n: Numeric[A]): ~[A]
}

object Range {
  def apply[A](start: A, end: A, startExclusive: Boolean = false, endExclusive: Boolean = false)(implicit n: Numeric[A], t: ClassTag[A]): Range[A] = {
    // These are copied to locals because the anonymous class defines members named start and end,
    // which would otherwise shadow the parameters.
    val (s, e, se, ee) = (start, end, startExclusive, endExclusive)
    new Z.Range.A.NumericBase[A] {
      def start          = s
      def end            = e
      def startExclusive = se
      def endExclusive   = ee
      // With start 1, end 5 and both ends exclusive, contains(1) is false and contains(2) is true.
      def contains(v: A) = (if (se) n.gt(v, s) else n.gteq(v, s)) && (if (ee) n.lt(v, e) else n.lteq(v, e))
      val numericType    = new Specialized.Type(t)
      // Adds steps as a count of units, so step(1, 3) gives 4.
      protected def step(start: A, steps: Int): A = n.plus(start, n.fromInt(steps))
    }
  }
}
