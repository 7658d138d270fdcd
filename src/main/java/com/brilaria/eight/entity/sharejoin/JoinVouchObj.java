package com.brilaria.eight.entity.sharejoin;

/**
 * Posted when the share-join entry changes, so that it is loaded again.
 */
public class JoinVouchObj {
}
