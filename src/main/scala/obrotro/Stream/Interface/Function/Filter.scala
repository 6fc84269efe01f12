package obrotro.Stream.Interface.Function
import language.implicitConversions

trait Filter[@specialized(obrotro.DATA) -A] {
  def allow(v: A): Boolean
}

object Filter {

  trait Idx[@specialized(obrotro.DATA) A] {
    def allow(i: Int, v: A): Boolean
  }

  // Allows values from range start (inclusive) up to range end (exclusive)
  implicit def zzRange(v: Range): Filter[Int] = new Filter[Int] {
    // Bounds are copied once when the Range converts, so allow only compares two Ints.
    private val start = v.start
    private val end   = v.end
    def allow(v: Int): Boolean = v >= start && v < end
  }
}
