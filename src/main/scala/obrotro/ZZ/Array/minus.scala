package obrotro; package ZZ.Array

/**
 * A copy of a without every element equal to v, or to any value of s.
 */
private[obrotro] object minus {
  def apply[A](a: Array[A], v: A): Array[A]     = a.filter(_ != v)

  def stream[A](a: Array[A], s: ~[A]): Array[A] = {
    val b = s.to(Stream.Interface.To.IdxBuffer)
    val d = copy.range(b._array, 0, b.size)
    a.filter(!contains(d, _))
  }
}
