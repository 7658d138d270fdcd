package com.brilaria.eight.net.http;

public class HttpClient {
}
