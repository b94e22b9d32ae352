/*
 * Pairs an id with a url as a serializable value. The only constructor takes both values, though
 * either may still be null.
 */
package com.lx.competition.entity.match;

import com.lx.competition.annotation.LxStatus;

import java.io.Serializable;

@LxStatus("参赛项目")
public class MatchProject implements Serializable {

  private String id;

  private String url;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public MatchProject(String id, String url) {
    this.id = id;
    this.url = url;
  }
}
