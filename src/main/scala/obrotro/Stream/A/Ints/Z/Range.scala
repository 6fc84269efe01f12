package obrotro; package Stream.A.Ints.Z

private[obrotro] object Range {
  // A Scala Range computes each element from its index, so no Int is stored up front. Its end is the
  // last element itself, so it cannot overflow where the range reaches Int.MaxValue.
  def step(start: Int, size: Int, step: Int): Stream[Int] with Util.Able.Stream[Int] =
    Stream.Z.adapt.IndexedSeq(scala.Range.inclusive(start, start + (size - 1) * step, step), size)
}
