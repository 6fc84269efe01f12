package obrotro; package Stream.Z.extend.filter

private[Stream] object dropAllBy {
  def apply [@specialized(DATA) A, B] (src:Stream[A], fun:Stream.Mapping[A,B], fltr:Stream[B], o:Ordering[B]):Stream[A] =
    // An empty filter drops nothing, so the source passes through unchanged.
    if (!fltr.prime) src else {
      val b  = fltr.to(Stream.Interface.To.IdxBuffer)
      // Use the filter's own ordering, or sort larger buffers so lookups can use ordered search
      val bo = fltr.sortedOpt or { if (b.size > 7 && o != null) { b.sort(o); o } else null }
      // Without an ordering, each lookup scans the whole buffer.
      val f:Stream.Interface.Function.Filter[A] = if (bo == null) v => b contains fun(v) else v => Idx.Z.orderedContains(b, bo, fun(v))
      drop(src, f)
    }
}
