package com.xy.sdk;

interface Callback2 {
	void run();
}
