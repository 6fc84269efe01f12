/*
 * Wraps a Boolean array in a value class that reads elements by index. Each add, remove or
 * range-copy operation wraps the array returned by a ZZ.Array helper in a new Booleans and leaves
 * base as it is. The companion passes the constructor and an empty Boolean array to Z.Setup.
 */
package obrotro; package Idx; package Immutable

import language.implicitConversions

final class Booleans private[Immutable] (protected val base:Array[Boolean]) extends AnyVal with Immutable[Boolean] { 
  protected type TYPE = Booleans
  
  protected def make: Array[Boolean] => Booleans = new Booleans(_)

  def apply(i:Int) = base(i)
 
  def size = base.length
  
  override def all = Stream.Z.adapt.Array(base)
    
  /**
   * When end is left at its default, `end or size` falls back to the full length, so copy() spans
   * the whole array.
   */
  override def copy(start:Int = 0, end:Opt.Int = \/ ): TYPE = new Booleans(ZZ.Array.copy.range(base, start, end or size))
  
  override def copyRemove(start:Int, end:Opt.Int = \/ ) = new Booleans(ZZ.Array.copy.dropRange(base, start, end or size))
  
  override def +(v:Boolean) = new Booleans(ZZ.Array.plus(base, v))
  
  override def +~(v: ~[Boolean]) = new Booleans(ZZ.Array.plus.stream(base, v))
  
  override def +@(i:Int, v:Boolean) = new Booleans(ZZ.Array.plus.at(base, i, v))  
  
  override def +~@(i:Int, v: ~[Boolean]) = new Booleans(ZZ.Array.plus.streamAt(base, i, v))
  
  override def -(v:Boolean) = new Booleans(ZZ.Array.minus(base, v))  
  
  override def -~(v: ~[Boolean]) = new Booleans(ZZ.Array.minus.stream(base, v))  
  
  override def toArray(implicit t:ClassTag[Boolean]) = ZZ.Array.copy.full(base)
  
}

object Booleans extends Z.Setup[Boolean, Idx.Immutable.Booleans](new Booleans(_), Array.emptyBooleanArray) {
  
}
