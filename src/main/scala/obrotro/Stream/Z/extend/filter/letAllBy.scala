package obrotro; package Stream.Z.extend.filter

private[Stream] object letAllBy {
  def apply[@specialized(DATA) A, B](src: Stream[A], fun: Stream.Mapping[A, B], fltr: Stream[B], o: Ordering[B]): Stream[A] =
    // An empty filter lets nothing through, so the result is an empty stream.
    if (!fltr.prime) ~~()
    else {
      val b = fltr.to(Stream.Interface.To.IdxBuffer)
      // Binary search needs a sorted buffer: reuse the stream's own ordering, or sort by 'o' when the buffer is large enough
      val bo = fltr.sortedOpt or { if (b.size > 7 && o != null) b.sort(o); o }
      // Seven or fewer keys, or no ordering, fall back to a linear scan.
      let(src, if (b.size > 7 && bo != null) v => Idx.Z.orderedContains(b, bo, fun(v)) else v => b.contains(fun(v)))
    }
}
