package com.brilaria.eight.entity.unifypwd;

public class AccountCheckBindAndRegData {
}
