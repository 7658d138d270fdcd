package com.brilaria.eight.moudle.outterapp;

/**
 * A news or strategy article, opened by the link bkfxgo://news?url=...&title=... (DeepLinkRouter
 * turns the query into the "url" and "title" extras): the article page in WebActivity's web view,
 * with its bridge and in-app link routing.
 */
public class StrategyDetailActivity extends WebActivity {
}
