package obrotro; package ZZ.Array

/**
 * Each result is a new array of the same runtime type as a, so a primitive array stays primitive.
 */
private[obrotro] object copy {
  def full[A](a: Array[A]): Array[A]                              = a.clone()
  def range[A](a: Array[A], start: Int, end: Int): Array[A]       = a.slice(start, end)
  // Everything but start until end.
  def dropRange[A](a: Array[A], start: Int, end: Int): Array[A]   = {
    val r = Array.copyOf(a, a.length - (end - start))
    System.arraycopy(a, end, r, start, a.length - end)
    r
  }
}
