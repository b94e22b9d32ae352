/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package com.lx.competition.mvp.model.wanPlus;

import java.io.Serializable;

public class Picks implements Serializable{

}
