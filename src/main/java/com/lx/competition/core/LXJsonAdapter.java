/*
 * Empty class with no fields or methods, so it holds no state and defines no behaviour.
 */
package com.lx.competition.core;

public class LXJsonAdapter {

}
