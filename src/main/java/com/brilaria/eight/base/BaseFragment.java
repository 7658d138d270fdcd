package com.brilaria.eight.base;

public class BaseFragment extends androidx.fragment.app.Fragment {
}
