package obrotro; package Idx

/**
 * Elements 0 until size, read by index. Universal, so value classes such as Booleans can be one.
 */
trait _Trait[A] extends Any with Util.Able.Stream[A] {
  def size: Int
  def apply(i: Int): A
  // A linear scan: an Idx knows no order of its own.
  def contains(v: A): Boolean = { var i = 0; while (i < size && apply(i) != v) i += 1; i < size }
}
