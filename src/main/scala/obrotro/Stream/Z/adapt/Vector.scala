package obrotro; package Stream.Z.adapt

private[obrotro] object Vector {
  // A Vector reads by index as fast as any indexed seq, so it needs nothing of its own.
  def apply[A](v: collection.immutable.Vector[A]): Stream[A] with Util.Able.Stream[A] = IndexedSeq(v)
}
