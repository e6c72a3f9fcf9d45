/*
 * An activity whose only framework work is setting a layout in onCreate, plus many independent
 * public helpers that share no state and never call one another. The helpers fall into five
 * groups: static methods that print a fixed greeting, instance methods that compare successive
 * clock reads, methods that return a new Date, methods that always throw, and methods that run an
 * empty ten-step loop. Because there are no fields, each result depends only on locals and the
 * system clock.
 */
package com.valsavia.checkcarowner.ui.stub;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Extends the platform Activity directly, so only framework APIs are available to onCreate.
 */
public class StubActivity extends Activity {
    /**
     * Never reads args, so null or empty arrays behave the same; the greeting and a line separator
     * go to standard output, which Android routes to the log.
     */
    public static void sayHello1(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Identical to sayHello1; it returns normally for any args value.
     */
    public static void sayHello2(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello3(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello4(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello5(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Same fixed output as the other sayHello methods; no return value and no state is changed.
     */
    public static void sayHello6(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello7(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello8(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void sayHello9(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Last of the ten greeting methods; its behaviour matches sayHello1 exactly.
     */
    public static void sayHello10(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    /**
     * Takes one clock reading, then a fresh reading for each comparison, so up to three reads
     * occur; with now at 1000, a second read of 1000 fails the less-than test, and a third read of
     * 1001 then skips the equality branch even though the first comparison saw the same
     * millisecond.
     */
    public void checkTimeDirection1() {
        long now = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can step backwards when the device clock is
        // changed, which is the only way this branch runs.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            // Reached when the third read lands in the same millisecond as now, which is common
            // because the reads are so close together.
            System.out.println("Time stood still!");
        }
        else {
            // Covers any third read that differs from now, including one earlier than now if the
            // clock moved back between the second and third reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeDirection1, so the printed line can differ between
     * calls made microseconds apart.
     */
    public void checkTimeDirection2() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new mutable Date at millisecond precision, so a caller can change it
     * without affecting other callers.
     */
    public Date createDate1() {
        Date date = new Date();
        return date;
    }
    public void checkTimeDirection3() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection4() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView; the framework throws if an Activity's onCreate does not
        // reach the super call.
        super.onCreate(savedInstanceState);
        // Inflates the layout by resource id; savedInstanceState is not read, so recreation simply
        // re-inflates the same view.
        setContentView(2131492907);
    }

    /**
     * Always throws; wrapping the checked exception means the method needs no throws clause.
     */
    public void failWithException1() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The cause keeps the original exception, and the wrapper's message becomes the
            // cause's toString, here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void failWithException2() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like createDate1, returns a distinct object each time; two calls in the same millisecond
     * give equal but not identical dates.
     */
    public Date createDate2() {
        Date date = new Date();
        return date;
    }

    public Date createDate3() {
        Date date = new Date();
        return date;
    }

    public Date createDate4() {
        Date date = new Date();
        return date;
    }

    public void failWithException3() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers see only the unchecked RuntimeException; catching Exception at the call site still
     * captures it.
     */
    public void failWithException4() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException5() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException6() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException7() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate5() {
        Date date = new Date();
        return date;
    }

    /**
     * Behaves like the other clock checks; which message prints depends on the relative values of
     * three separate reads.
     */
    public void checkTimeDirection5() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection6() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection7() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate6() {
        Date date = new Date();
        return date;
    }

    /**
     * Never returns normally, so any code placed after a call to it in the same block is only
     * reached through a catch.
     */
    public void failWithException8() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate7() {
        Date date = new Date();
        return date;
    }

    public void failWithException9() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithException10() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Results depend on timing, so repeated calls may print different lines.
     */
    public void checkTimeDirection8() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date createDate8() {
        Date date = new Date();
        return date;
    }

    public void checkTimeDirection9() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try and catch exist only to turn a checked exception into an unchecked one.
     */
    public void failWithException11() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate9() {
        Date date = new Date();
        return date;
    }

    public void failWithException12() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeDirection10() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeDirection11() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithException13() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The Date reflects the moment of the call, not of activity creation.
     */
    public Date createDate10() {
        Date date = new Date();
        return date;
    }

    public void failWithException14() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date createDate11() {
        Date date = new Date();
        return date;
    }

    public Date createDate12() {
        Date date = new Date();
        return date;
    }

    public void failWithException15() {
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Last of the clock checks; same three-read logic as checkTimeDirection1.
     */
    public void checkTimeDirection12() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The body is empty, so i runs from 0 to 9, stops when it reaches 10, and leaves nothing
     * observable behind.
     */
    public void countToTen1() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen2() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen3() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen4() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen5() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen6() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Same empty ten-iteration loop; the counter is local and discarded on return.
     */
    public void countToTen7() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen8() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen9() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen10() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen11() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen12() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen13() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen14() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen15() {
        for (int i = 0; i < 10; i++) {}
    }

    public void countToTen16() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Last of the counting methods; it neither returns a value nor changes any state.
     */
    public void countToTen17() {
        for (int i = 0; i < 10; i++) {}
    }

}
