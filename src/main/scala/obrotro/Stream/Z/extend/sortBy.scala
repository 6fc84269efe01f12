package obrotro; package Stream.Z.extend

private[Stream] object sortBy {
  def apply[A, B](s: Stream[A], f: Stream.Mapping[A, B], o: Ordering[B]): Stream[A] = new Stream.A.Basic[A] with Stream.Z.A.Extended[A] {
    def real  = s
    val order = o.on[A](f(_))
    // Sorted on the first prime, so nothing is read from s until the result is.
    private[this] lazy val sorted = { val b = s.to(Stream.Interface.To.IdxBuffer); b.sort(order); b.all }
    def prime = sorted.prime
    def pump  = sorted.pump
    override def sortedOpt: Opt[Ordering[A]] = order
  }
}
