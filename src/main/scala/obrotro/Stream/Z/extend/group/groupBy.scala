package obrotro; package Stream.Z.extend.group

private[Stream] object groupBy {
  /**
   * Groups runs of neighbours whose keys are equal; each group is read whole when pumped.
   */
  def apply[A, B](s: Stream[A], f: Stream.Mapping[A, B]): Stream[~[A]] = new Stream.A.Basic[~[A]] with Stream.Z.A.Extended[~[A]] {
    def real  = s
    // The first element of the next run, read while ending this one.
    private[this] var held  = false
    private[this] var v: A  = _
    def prime = held || real.prime
    def pump  = {
      if (!held) v = real.pump
      val b = Idx.Buffer.presized[A](Idx.Buffer.initSize)(real.typeOrRef)
      val k = f(v)
      b.append(v); held = false
      while (!held && real.prime) { v = real.pump; if (f(v) == k) b.append(v) else held = true }
      b.all
    }
  }
}
