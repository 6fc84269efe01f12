/*
 * The base of every stream: subclasses supply prime, pump, foreach, to, typeOpt and sizeOpt, and
 * every other method builds on these. Each operation wraps this stream in a new one that pulls
 * from it on demand. Reading the source directly afterwards therefore takes elements away from the
 * wrapper too.
 */
package obrotro; package Stream

import Interface.To

/**
 * A single-pass stream: prime tells whether an element is there, pump takes it, foreach drains the rest.
 * Operations read their source only as their own result is read, and each element is read once.
 */
abstract class _Class[A] {
  def prime: Boolean
  // Call only after prime returned true.
  def pump: A
  def foreach(c: Consumer[A]): Unit
  def to[T[_]](c: To[T]): T[A]
  def typeOpt: Opt[Util.Specialized.Type]
  def sizeOpt: Size

  def sortedOpt: Opt[Ordering[A]]                      = \/
  def typeOrRef: Util.Specialized.Type                 = typeOpt or Type.Refs
  /**
   * Drains every remaining element into b, one append at a time.
   */
  def copyTo(b: Idx.Buffer.Loader[A]): Unit            = foreach(b.append(_))
  def apply(c: Consumer[A]): Unit                      = foreach(c)
  /**
   * Takes the same elements from this stream, but always reports a type: typeOrRef stands in where
   * typeOpt is void.
   */
  def preview: ~[A]                                    = new Stream.A.Basic[A] with Z.A.Extended.All[A] {
    def real                                           = _Class.this
    def prime                                          = real.prime
    def pump                                           = real.pump
    override def typeOpt: Opt[Util.Specialized.Type]   = real.typeOrRef
  }

  def take(n: Int): ~[A]                               = Z.extend.filter.take(this, n)
  def let(f: Filter[A]): ~[A]                          = Z.extend.filter.let(this, f)
  def drop(f: Filter[A]): ~[A]                         = Z.extend.filter.drop(this, f)
  def map[B](f: Mapping[A, B]): ~[B]                   = Z.extend.map(this, f)
  def flatMap[B](f: Mapping[A, ~[B]]): ~[B]            = Z.extend.flatMap(this, f)
  def peek(f: Consumer[A]): ~[A]                       = Z.extend.peek(this, f)
  def sortBy[B](f: Mapping[A, B])(implicit o: Ordering[B]): ~[A] = Z.extend.sortBy(this, f, o)
  def groupBy[B](f: Mapping[A, B]): ~[~[A]]            = Z.extend.group.groupBy(this, f)
  def groupBySize(n: Int): ~[~[A]]                     = Z.extend.group.groupBySize(this, n)
  def partition(f: Filter[A]*): ~[~[A]]                = Z.extend.group.partition(this, f.toArray)
  def dropLast(n: Int): ~[A]                           = Z.extend.filter.dropLast(this, n)
  /**
   * A null Ordering is passed on when no implicit one is in scope.
   */
  def dropAllBy[B](f: Mapping[A, B], s: ~[B])(implicit o: Ordering[B] = null): ~[A] = Z.extend.filter.dropAllBy(this, f, s, o)
  def letAllBy[B](f: Mapping[A, B], s: ~[B])(implicit o: Ordering[B] = null): ~[A]  = Z.extend.filter.letAllBy(this, f, s, o)
  def triggerEmpty(f: => Unit): ~[A]                   = Z.extend.trigger.triggerEmpty(this, f)

  def reduceOpt(op: Folding[A]): Opt[A]                = Z.consume.aggregate.reduce.Opt(this, op)
  /**
   * Throws NoSuchElementException on an empty stream; otherwise it returns reduceOpt's value.
   */
  def reduce(op: Folding[A]): A                        = reduceOpt(op) or (throw new NoSuchElementException("reduce of an empty stream"))
  def reduceBy[B](f: Mapping[A, B])(op: Folding[B]): A = {
    // prime is checked first because pump may be called only after prime returns true.
    if (!prime) throw new NoSuchElementException("reduceBy of an empty stream")
    // The first element is pumped here to seed the state, so foreach then drains only the rest.
    val s = new Z.consume.aggregate.reduce.StateBy[A, B](pump, f) { def reduce(x: B, y: B) = op(x, y) }
    foreach(s)
    // The result is an A, an element of the stream, while op folds only the keys of type B.
    s.value
  }
}
