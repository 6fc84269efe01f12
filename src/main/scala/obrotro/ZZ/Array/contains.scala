/*
 * Linear scan reporting whether any element of the array equals the given value.
 */
package obrotro; package ZZ.Array

private[obrotro] object contains {
  def apply[@specialized(DATA) A](a: Array[A], v: A): Boolean = {
    var i  = 0
    val sz = a.length
    while (i < sz) {
      // Stops at the first match, so later elements are never compared.
      if (a(i) == v) return true
      i += 1
    }
    // Reached for an empty array or when no element matched.
    false
  }
}
