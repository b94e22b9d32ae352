/*
 * Factory contract whose single method returns an object of its type parameter Holder.
 */
package com.lx.competition.callback;

public interface HolderCreator<Holder> {

    Holder createHolder();
}
