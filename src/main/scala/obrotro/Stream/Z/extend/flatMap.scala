package obrotro; package Stream.Z.extend

private[Stream] object flatMap {
  def apply[A, B](s: Stream[A], f: Stream.Mapping[A, ~[B]]): Stream[B] = new Stream.A.Basic[B] with Stream.Z.A.Extended[B] {
    def real  = s
    // Empty inner streams are skipped, so prime is true only with an element at hand.
    private[this] var cur: ~[B] = ~~()
    def prime = { while (!cur.prime && real.prime) cur = f(real.pump); cur.prime }
    def pump  = cur.pump
  }
}
