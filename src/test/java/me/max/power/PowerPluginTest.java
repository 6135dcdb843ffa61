/*
 * Each test feeds newline-separated console commands to the stubbed server's main loop and
 * requires its whole printed output to match a regular expression, which spells results in the
 * stubs' toString formats, such as effects as TYPE duration amplifier.
 */
package me.max.power;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import server.Server;

public class PowerPluginTest {
    private static void check(String lines, String expected) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(null);
        // The (?s) flag lets . cross newlines, and matches() must cover the entire output.
        assertTrue(out.toString("UTF-8").matches("(?s)" + expected));
    }

    @Test
    public void powerGivesClassEffects() throws Exception {
        // Lowercase b still finds B, since player lookup ignores case.
        check("join B\npower b KIBORG\npower B vegetarian\nlook B\npower B fisher\nlook B\nhold B COD\npower B fisher\nlook B",
                "§a.* B .*: kiborg\n\\[B] §a.*: kiborg\n.*vegetarian\nB health 20.0/24.0.*/12.0, hand FISHING_ROD \\{HIDE_UNBREAKABLE=true, LURE=3, name=§bУдочка Рыбака, unbreakable=true}.*hand COD.*");
    }

    @Test
    public void rodCannotBeDropped() throws Exception {
        check("join A\npower A fisher\ndrop A\nlook A\nhold A COD\ndrop A\nlook A", ".*hand FISHING_ROD.*hand null.*");
    }

    @Test
    public void kiborgFireballCooldown() throws Exception {
        // Two clicks must launch only one fireball for K; N, given no power, launches none.
        check("join K\njoin N\npower K kiborg\nclick K\nclick K\nlook K\nclick N\nlook N", ".* (59|60) .*\nK .*fireballs 1\nN .*\\[], fireballs 0\n");
    }

    @Test
    public void vegetarianRabbitStew() throws Exception {
        check("join V\npower V vegetarian\nclick V\nlook V\nhold V RABBIT_STEW\nclick V\nlook V", ".*effects \\[], .*\\[HUNGER 400 1, POISON 200 0], .*");
    }

    @Test
    public void fisherFoodAndBuffs() throws Exception {
        // Health 4 precedes the last click, whose effect list then shows FIRE_RESISTANCE.
        check("join F\npower F fisher\nhold F COD\nclick F\nlook F\nhold F RABBIT_STEW\nclick F\nlook F\nhealth F 4\nclick F\nlook F",
                ".*\\[DOLPHINS_GRACE 2147483647 0].*0, HUNGER 400 1, POISON 200 0].*0, FIRE_RESISTANCE 200 0, .*");
    }
}
