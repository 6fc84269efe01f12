package obrotro; package ZZ.Array

/**
 * Inserts into a copy of a: at the end, or before index i.
 */
private[obrotro] object plus {
  def apply[A](a: Array[A], v: A): Array[A]               = at(a, a.length, v)
  def stream[A](a: Array[A], s: ~[A]): Array[A]           = streamAt(a, a.length, s)

  def at[A](a: Array[A], i: Int, v: A): Array[A]          = {
    val r = Array.copyOf(a, a.length + 1)
    System.arraycopy(a, i, r, i + 1, a.length - i)
    r(i) = v
    r
  }

  def streamAt[A](a: Array[A], i: Int, s: ~[A]): Array[A] = {
    // Collected first, since the stream's size is known only once it is read.
    val b = s.to(Stream.Interface.To.IdxBuffer)
    val r = Array.copyOf(a, a.length + b.size)
    System.arraycopy(a, i, r, i + b.size, a.length - i)
    var j = 0
    while (j < b.size) { r(i + j) = b(j); j += 1 }
    r
  }
}
