package obrotro; package Idx.Z

private[obrotro] object orderedContains {
  // Binary search: x must be sorted by o.
  def apply[A](x: Idx[A], o: Ordering[A], v: A): Boolean = {
    var lo = 0
    var hi = x.size - 1
    while (lo <= hi) {
      val m = (lo + hi) >>> 1
      val c = o.compare(x(m), v)
      if (c == 0) return true
      if (c < 0) lo = m + 1 else hi = m - 1
    }
    false
  }
}
