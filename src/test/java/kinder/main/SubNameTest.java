/*
 * Tests the subname plug-in end to end through the Server class: each new Server loads plugin.yml
 * and enables the plug-in, and run feeds it console lines. Assertions read what players were told
 * and the entity list, both printed to standard output. SubNameManager's static state and the
 * config file outlive a Server, so enable resets both before each test.
 */
package kinder.main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class SubNameTest
{

	private static final Path	CONFIG	= Path.of("plugins/Citizen_Addon_Subname/config.yml");
	private final ByteArrayOutputStream	out	= new ByteArrayOutputStream();
	private Server	server;

	@Before
	public void enable() throws Exception
	{
		SubNameManager.playerRegisterSubname.clear();
		SubNameManager.removeSubName = false;
		// Deleting the file first makes enabling write fresh defaults.
		Files.deleteIfExists(CONFIG);
		// Player messages and list output both print to standard output, so this makes them
		// readable through run.
		System.setOut(new PrintStream(out, false, "UTF-8"));
		server = new Server();
	}

	private String run(String lines) throws Exception
	{
		// Clears output from earlier calls, so each result holds only this batch.
		out.reset();
		// Each semicolon-separated part is one console line, so no command can contain a
		// semicolon.
		for (String line : lines.split(";"))
		{
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableWritesDefaultsThenKeepsEditedConfig() throws Exception
	{
		assertEquals("useRightClick: true\nfirstCharacter: <\nlastCharacter: '>'\n", Files.readString(CONFIG));
		Files.writeString(CONFIG, "useRightClick: false\nfirstCharacter: '['\nlastCharacter: ']'\n");
		// A second Server enables the plug-in again, and it must read the edited file rather than
		// overwrite it.
		server = new Server();
		assertTrue(SubNameManager.rightClickUsed() && SubNameManager.leftClickUsed());
		assertTrue(run("npc Bob 0 64 0;/subname add Shop;left Bob;list").endsWith("=[Shop]}\n"));
	}

	@Test
	public void addThenClickSpawnsOneStandUnlessTooLong() throws Exception
	{
		String stand = "\nPLAYER 0.0 64.0 0.0\nARMOR_STAND 0.0 64.6 0.0 {gravity=false, visible=false, small=true, customNameVisible=true, customName=<Shop Keeper>}\n";
		String output = run("npc Bob 0 64 0;/subname add Shop Keeper;right Bob;right Bob;list");
		// The second right click adds no second stand: the list still ends with just the NPC and
		// one stand.
		assertTrue(output.startsWith("Steve: §a") && output.endsWith("§6Bob" + stand));
		// A too-long subname is refused on click and leaves the old stand as it was, yet it stays
		// registered for the player.
		assertTrue(run("/subname add ShopKeeperJohn;left Bob;list").endsWith("§c[SubName - Error]Max size 16 !" + stand));
		assertTrue(SubNameManager.playerRegisterSubname.containsValue("ShopKeeperJohn"));
	}

	@Test
	public void removeModeRemovesOnceByClick() throws Exception
	{
		run("npc Bob 0 64 0;npc Ann 5 64 0;/subname add Far;right Ann;/subname add Near;right Bob");
		assertEquals("Steve: §a[SubName] SubName can be remove, now click on the NPC !\n", run("/subname remove"));
		// The left click removes only Bob's stand, and Ann's Far stand, 5 blocks away, stays.
		assertTrue(run("left Bob;list").endsWith("=<Far>}\n"));
		// Ann rides an unnamed stand that was spawned last. The list now ends with Kept and still
		// has Far, so the remove click on her took that mount stand.
		String list = run("/subname add Kept;left Bob;mount Ann;/subname remove;right Ann;list");
		assertTrue(list.contains("=<Far>}") && list.endsWith("=<Kept>}\n") && !SubNameManager.removeSubName);
		// A right click removes too: Kept goes, so Far ends the list, and remove mode is over.
		assertTrue(run("/subname remove;right Bob;list").endsWith("=<Far>}\n") && !SubNameManager.removeSubName);
	}

	@Test
	public void refusalsAndWrongUseChangeNothing() throws Exception
	{
		// Alex lacks subname.add, and the bare, short and unknown subcommands each fall back to
		// the usage line.
		assertEquals("Alex: §c[SubName] You don't have the permission : 'subname.add' !!!\n" + "Alex: /subname add <subname> | /subname remove\n".repeat(3), run("player Alex subname.remove;/subname add Shop;/subname;/subname add;/subname foo"));
		assertTrue(run("player Alex subname.add;/subname remove").startsWith("Alex: §c"));
		// A player line with no name makes the console the sender, which gets no reply and changes
		// nothing.
		assertEquals("", run("player;/subname add Shop;/subname remove"));
		assertTrue(SubNameManager.playerRegisterSubname.isEmpty() && !SubNameManager.removeSubName);
	}

}
