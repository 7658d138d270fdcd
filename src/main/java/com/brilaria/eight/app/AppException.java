package com.brilaria.eight.app;

public class AppException extends Exception {
}
