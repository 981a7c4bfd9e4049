/*
 * Drives the main window, Image_Frame, through one PDF at a time: selecting and checking the file
 * and its password, the card that describes it, the options card for mode, pages and save folder,
 * and the result card. Tests build on a chain of helpers: start opens the demo or the full
 * version, describe selects a PDF and shows its facts, choose sets the options, and unlock
 * extracts and returns the result location; text strings these together for text extraction. The
 * TemporaryFolder rule supplies files and folders, and close disposes every window after each
 * test. main serves as the child process of the closing test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The jobs of the main window, Image_Frame: one PDF at a time. */
public class SingleFileTest {

	/**
	 * The demo window's title; BatchTest checks against it as well.
	 */
	static final String DEMO = "Northwind Document Tool V19.0(Demo)";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void close() {
		Gui.closeAll();
	}

	/** The demo as main starts it, or the full version, which begins behind the purchase check. */
	static Image_Frame start(boolean demo) {
		if (demo) {
			// The demo starts through main, as a user starts it, and Gui.window waits for its
			// frame to show.
			Image_Frame.main(new String[0]);
			return Gui.window(Image_Frame.class);
		}
		// The full version is built with false and shown on the event thread; later tests find its
		// title ending in "(Full)".
		return Gui.onEdt(() -> {
			Image_Frame frame = new Image_Frame(false);
			frame.setVisible(true);
			return frame;
		});
	}

	static void select(Image_Frame frame, File pdf) {
		Gui.click(frame, "select-pdf-btn.png");
		Gui.choose(pdf);
	}

	static String path(Image_Frame frame) {
		// The first showing text field holds the accepted file's path, and it is empty when no
		// file has been accepted.
		return Gui.onEdt(() -> Gui.all(frame, JTextField.class, t -> t.isShowing()).get(0).getText());
	}

	/** Selects the PDF and moves on to the card that describes it. */
	static Image_Frame describe(boolean demo, File pdf) {
		Image_Frame frame = start(demo);
		select(frame, pdf);
		// Next is pressed only once the path field shows the file, and the description card is
		// recognised by a label starting with the file name.
		Gui.await("the path", () -> pdf.getAbsolutePath().equals(path(frame)));
		Gui.click(frame, "next-btn.png");
		Gui.label(frame, pdf.getName());
		return frame;
	}

	/** On the options card: picks the mode, the pages and, unless null, what to type as the page list. */
	static void choose(Image_Frame frame, String mode, String pages, String list) {
		// Mode and pages are buttons found by their text, such as "Text Extractor", "Image
		// Extract", "All Pages", "Even Pages", "Odd Pages", "Page Range" or "Selected PDFPages".
		Gui.click(Gui.named(frame, mode));
		Gui.click(Gui.named(frame, pages));
		if (list != null) {
			Gui.onEdt(() -> {
				pageList(frame).setText(list);
				return true;
			});
		}
	}

	static JTextField pageList(Image_Frame frame) {
		// The editable field holding "Extract_File", the name that output files start with, is
		// skipped, so the match is the page-list field.
		return Gui.onEdt(() -> Gui.all(frame, JTextField.class,
				t -> t.isShowing() && t.isEditable() && !t.getText().equals("Extract_File")).get(0));
	}

	/** Extracts with the choices made, and gives the location on the result card. */
	static String unlock(Image_Frame frame, File dir) {
		Gui.click(frame, "unlock-btn.png");
		// Waits for the result label that starts with the save folder, which shows that extraction
		// has ended, and returns the whole label text.
		return Gui.label(frame, dir.getAbsolutePath()).getText();
	}

	/** Extracts the text of these pages, full version, and gives it. */
	String text(File pdf, String pages, String list) throws Exception {
		Image_Frame frame = describe(false, pdf);
		Gui.click(frame, "next-btn.png");
		choose(frame, "Text Extractor", pages, list);
		File dir = tmp.newFolder();
		Gui.path(frame, dir);
		String txt = unlock(frame, dir);
		// Text from one PDF is written to one file ending in Extract_File.txt, and the label's
		// text is its path.
		assertTrue(txt.endsWith("Extract_File.txt"));
		// Read as UTF-8, so non-ASCII characters can be compared exactly.
		return new String(Files.readAllBytes(new File(txt).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void startShowsTheDemoWindowOnItsFirstCard() {
		Image_Frame frame = start(true);
		assertEquals(DEMO, frame.getTitle());
		assertTrue(Gui.button(frame, "select-pdf-btn.png").isShowing());
		assertTrue(Gui.onEdt(() -> Gui.named(frame, "Select Multiple PDFs").isShowing()));
	}

	@Test
	public void selectingChecksTheFileAndItsPassword() throws Exception {
		File locked = Gui.pdf(tmp.newFile("locked.pdf"), 1, "", "secret");
		File junk = tmp.newFile("junk.pdf");
		Files.write(junk.toPath(), "not a pdf at all".getBytes());
		Image_Frame frame = start(true);
		// Next without a file is refused. Clicking "Select Multiple PDFs" twice leaves Next still
		// asking for a single PDF rather than opening the batch window.
		Gui.click(frame, "next-btn.png");
		Gui.expect("Select pdf first");
		Gui.click(Gui.named(frame, "Select Multiple PDFs"));
		Gui.click(Gui.named(frame, "Select Multiple PDFs"));
		Gui.click(frame, "next-btn.png");
		Gui.expect("Select pdf first");

		select(frame, junk);
		// A refused file leaves the path field empty.
		Gui.expect("junk.pdf Selected pdf is not a pdf file");
		assertEquals("", path(frame));

		select(frame, locked);
		// A wrong or an empty password each bring a message and then the prompt again; Cancel then
		// gives up on the file.
		Gui.password(locked, "wrong");
		Gui.expect("Password is incorrect Try again");
		Gui.password(locked, "");
		Gui.expect("Enter the password first");
		Gui.reply("Enter a password of locked.pdf", "Cancel");
		AbstractButton selectPdf = Gui.button(frame, "select-pdf-btn.png");
		// Waits for the select button to be enabled again before the path field is checked.
		Gui.await("the select button back", () -> selectPdf.isEnabled());
		assertEquals("", path(frame));

		select(frame, locked);
		Gui.password(locked, "secret");
		Gui.await("the path", () -> locked.getAbsolutePath().equals(path(frame)));
	}

	@Test
	public void describingShowsTheDocumentsFacts() throws Exception {
		File pdf = Gui.pdf(tmp.newFile("three.pdf"), 3, "", null);
		List<String> shown = Gui.texts(describe(true, pdf));
		// Expected facts: the name, the title and author Gui.pdf writes, the version "1.4" the
		// sample files carry, the size in whole kilobytes by integer division (for example 3500
		// bytes gives "3 KB"), and the page count 3.
		for (String fact : Arrays.asList("three.pdf", "Sample", "Northwind", "1.4", pdf.length() / 1024 + " KB", "3")) {
			assertTrue(fact + " in " + shown, shown.contains(fact));
		}
	}

	@Test
	public void imageExtractionInTheDemoSavesWatermarkedImages() throws Exception {
		Image_Frame frame = describe(true, Gui.pdf(tmp.newFile("two.pdf"), 2, "", null));
		Gui.click(frame, "next-btn.png");
		File dir = tmp.newFolder();
		File saved = Gui.path(frame, dir);
		// For images the result label names the timestamped folder itself.
		assertEquals(saved.getAbsolutePath(), unlock(frame, dir));
		for (int k = 1; k <= 2; k++) {
			int centre = ImageIO.read(new File(saved, "Extract_File" + k + ".png")).getRGB(20, 15) & 0xFFFFFF;
			// The centre of each page's picture, masked to RGB, must differ from that page's
			// colour 0x203040 * k, because the demo marks its images.
			assertNotEquals(0x203040 * k, centre);
		}
		// Two pages give exactly two images, numbered from 1.
		assertFalse(new File(saved, "Extract_File3.png").exists());
	}

	@Test
	public void pageChoicesAreCheckedBeforeExtracting() throws Exception {
		Image_Frame frame = describe(false, Gui.pdf(tmp.newFile("four.pdf"), 4, "", null));
		Gui.click(frame, "next-btn.png");
		Gui.click(frame, "unlock-btn.png");
		Gui.expect("Select Path first to save pdf");
		File saved = Gui.path(frame, tmp.newFolder());

		// Page Range with untouched bounds is refused with a range message.
		choose(frame, "Image Extract", "Page Range", null);
		Gui.click(frame, "unlock-btn.png");
		Gui.expect("Maximum range should not be greater than miinimum range");
		// Each page list with the message it must bring: an empty field, a list with no closing
		// semicolon, a non-number, and page 5 of a four-page file.
		String[][] refused = { { "", "Field is Empty" }, { "1,3", "End Page With ;" }, { "1,x;", "Extraction failed" },
				{ "1,3;5;", "Enter Page No Less 5" } };
		for (String[] entry : refused) {
			choose(frame, "Image Extract", "Selected PDFPages", entry[0]);
			Gui.click(frame, "unlock-btn.png");
			Gui.expect(entry[1]);
		}
		// After the refusals the field is cleared and nothing has been written to the save folder.
		Gui.await("the refused page list to clear", () -> pageList(frame).getText().isEmpty());
		assertEquals(0, saved.list().length);

		// Pages 1, 3 and 4 give three images numbered by output order, so image 3 holds page 4's
		// colour, 0x203040 * 4, unchanged in the full version.
		choose(frame, "Image Extract", "Selected PDFPages", "1,3;4;");
		unlock(frame, saved);
		assertEquals(3, saved.list().length);
		int last = ImageIO.read(new File(saved, "Extract_File3.png")).getRGB(20, 15) & 0xFFFFFF;
		assertEquals(0x203040 * 4, last);

		Image_Frame again = describe(false, Gui.pdf(tmp.newFile("one.pdf"), 1, "", null));
		Gui.click(again, "next-btn.png");
		// Page 0 gets past the list checks but fails at extraction; afterwards the unlock, path
		// and back buttons must be enabled again and the "wait...." label gone.
		choose(again, "Image Extract", "Selected PDFPages", "0;");
		Gui.path(again, tmp.newFolder());
		Gui.click(again, "unlock-btn.png");
		Gui.expect("Extraction failed");
		for (String icon : Arrays.asList("unlock-btn.png", "path-btn.png", "back-btn.png")) {
			assertTrue(icon, Gui.onEdt(() -> Gui.button(again, icon).isEnabled()));
		}
		assertFalse(Gui.texts(again).contains("wait...."));
	}

	@Test
	public void textExtractionKeepsEveryCharacter() throws Exception {
		// The tail adds an accented letter, an en dash, curly quotes and a bullet, all outside
		// ASCII, to each page.
		String text = text(Gui.pdf(tmp.newFile("accents.pdf"), 2, " café – “quoted” •", null), "All Pages", null);
		assertTrue(text, text.contains("Page 1 says café – “quoted” •"));
		assertTrue(text, text.contains("Page 2 says café – “quoted” •"));
	}

	@Test
	public void textExtractionWritesTheChosenPages() throws Exception {
		File pdf = Gui.pdf(tmp.newFile("four.pdf"), 4, "", null);
		Object[][] cases = { { "Even Pages", null, "24" }, { "Odd Pages", null, "13" }, { "Selected PDFPages", "2,3;", "23" } };
		for (Object[] c : cases) {
			String text = text(pdf, (String) c[0], (String) c[1]);
			for (int k = 1; k <= 4; k++) {
				// Page k's text must appear exactly when k is a digit of the expected string; for
				// example Even Pages with "24" expects pages 2 and 4 only.
				assertEquals(c[0] + ": " + text, ((String) c[2]).contains("" + k), text.contains("Page " + k + " says"));
			}
			// Closing the windows between cases means each text call starts with a single main
			// window for Gui.window to find.
			Gui.closeAll();
		}
	}

	@Test
	public void fontExtractionIsForTheFullVersion() throws Exception {
		File pdf = Gui.pdf(tmp.newFile("font.pdf"), 1, "", null);
		Image_Frame demo = describe(true, pdf);
		Gui.click(demo, "next-btn.png");
		// The demo shows a buy notice on the options card and disables Font Extract.
		Gui.label(demo, "**Buy Full Version For Font Extract**");
		assertFalse(Gui.named(demo, "Font Extract").isEnabled());
		Gui.closeAll();

		Image_Frame frame = describe(false, pdf);
		Gui.click(frame, "next-btn.png");
		choose(frame, "Image Extract", "Page Range", null);
		Gui.click(Gui.named(frame, "Font Extract"));
		File dir = tmp.newFolder();
		File saved = Gui.path(frame, dir);
		unlock(frame, dir);
		// From the main window the font goes straight into the save folder, with no subfolder per
		// PDF, and begins with the TrueType bytes 0, 1, 0, 0.
		File[] fonts = saved.listFiles((d, name) -> name.endsWith("LiberationSans1.ttf"));
		assertEquals(1, fonts.length);
		byte[] font = Files.readAllBytes(fonts[0].toPath());
		assertEquals("[0, 1, 0, 0]", Arrays.toString(Arrays.copyOf(font, 4)));
	}

	@Test
	public void aboutShowsTheLicenceAndOpensTheVendorPages() {
		// The same checks run for both versions; the title and licence line differ only by "Demo"
		// or "Full".
		for (boolean demo : new boolean[] { true, false }) {
			Image_Frame frame = start(demo);
			Gui.click(frame, "info-btn.png");
			AboutDialogImage about = Gui.window(AboutDialogImage.class);
			assertEquals("  Northwind Document Tool V19.0(" + (demo ? "Demo" : "Full") + ")", about.getTitle());
			Gui.label(about, "Licensed To:      " + (demo ? "Demo" : "Full"));
			// Targets are searched only after this many log lines, so earlier openings do not
			// count.
			int before = Gui.recorded().size();
			Gui.click(about, "live-chat-btn.png");
			Gui.opened(before, "http://messenger.providesupport.com/messenger/YOUR_CHAT_ID.html");
			Gui.click(about, "contact-us-btn.png");
			Gui.opened(before, "https://www.vendor.example/contact-us.html");
			Gui.click(about, "view-user-license.png");
			Gui.opened(before, "https://www.vendor.example/pdf/eula.pdf");
			Gui.click(about, "ok_about.png");
			Gui.await("the About dialog to close", () -> !about.isShowing());
			Gui.closeAll();
		}
	}

	@Test
	public void helpAndCartOpenTheVendorPages() {
		Image_Frame frame = start(true);
		int before = Gui.recorded().size();
		Gui.click(frame, "help-btn.png");
		Gui.opened(before, "https://www.northwind.example/pdf-extract/how-it-works-mac.html");
		Gui.click(frame, "cart-btn.png");
		Gui.opened(before, "https://www.northwind.example/pdf-extract/buy-mac.html");
		Gui.closeAll();
		Image_Frame full = start(false);
		// The full version shows no cart button; ImageIcon's string form is its description, which
		// ends in the icon's file name.
		assertTrue(Gui.onEdt(() -> Gui.all(full, AbstractButton.class,
				b -> b.isShowing() && String.valueOf(b.getIcon()).endsWith("/cart-btn.png")).isEmpty()));
	}

	@Test
	public void theResultsLocationOpensOnTheDesktop() throws Exception {
		Image_Frame frame = describe(false, Gui.pdf(tmp.newFile("one.pdf"), 1, "", null));
		Gui.click(frame, "next-btn.png");
		File dir = tmp.newFolder();
		File saved = Gui.path(frame, dir);
		int before = Gui.recorded().size();
		// The result label reacts to the mouse, so the click is dispatched as MOUSE_CLICKED, and
		// the desktop must then open the save folder.
		Gui.click(Gui.label(frame, unlock(frame, dir)));
		Gui.opened(before, saved.getAbsolutePath());
	}

	@Test
	public void closingAsksFirstAndNoKeepsTheWindow() throws Exception {
		Image_Frame frame = start(true);
		Gui.click(frame, "cancel-btn.png");
		// Answering No to the closing question keeps the window showing.
		Gui.reply("Do you want to close the application?", JOptionPane.NO_OPTION);
		assertTrue(frame.isShowing());

		int before = Gui.recorded().size();
		// Answering Yes ends the JVM, so that path runs in a child JVM on the same class path,
		// whose main is this class's main; its output goes to a temporary file.
		Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
				System.getProperty("java.class.path"), "SingleFileTest").redirectErrorStream(true)
				.redirectOutput(tmp.newFile()).start();
		// Exit code 0 has to come from the application itself, because main falls through to exit
		// 1; closing must also open the product page.
		assertTrue(child.waitFor(Gui.WAIT * 2, TimeUnit.MILLISECONDS));
		assertEquals(0, child.exitValue());
		Gui.opened(before, "https://www.northwind.example/pdf-extract/");
	}

	/** The child of the test above: starts the demo, closes its window and answers Yes. */
	public static void main(String[] args) {
		Image_Frame frame = start(true);
		// Sends WINDOW_CLOSING as the window manager would, deferred with invokeLater so the
		// confirmation dialog does not block this thread.
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		Gui.reply("Do you want to close the application?", JOptionPane.YES_OPTION);
		// Gives the application WAIT milliseconds to exit on its own; reaching exit(1) signals
		// failure to the parent.
		Gui.pause(Gui.WAIT);
		System.exit(1);
	}

	@Test
	public void backGoesToThePreviousCardAndOkStartsOver() throws Exception {
		File pdf = Gui.pdf(tmp.newFile("one.pdf"), 1, "", null);
		Image_Frame frame = describe(false, pdf);
		Gui.click(frame, "next-btn.png");
		// The path button marks the options card, the file name label the description card, and
		// the select button the first card, where the path field has been cleared.
		Gui.button(frame, "path-btn.png");
		Gui.click(frame, "back-btn.png");
		Gui.label(frame, "one.pdf");
		Gui.click(frame, "back-btn.png");
		Gui.button(frame, "select-pdf-btn.png");
		assertEquals("", path(frame));

		select(frame, pdf);
		Gui.await("the path", () -> pdf.getAbsolutePath().equals(path(frame)));
		Gui.click(frame, "next-btn.png");
		Gui.click(frame, "next-btn.png");
		File dir = tmp.newFolder();
		Gui.path(frame, dir);
		unlock(frame, dir);
		Gui.click(frame, "ok-btn.png");
		Image_Frame again = Gui.window(Image_Frame.class);
		// OK builds a new main window rather than reusing the old one; it is still the full
		// version, and the old one is hidden.
		assertNotEquals(frame, again);
		assertEquals("Northwind Document Tool V19.0(Full)", again.getTitle());
		assertFalse(frame.isShowing());
	}

	@Test
	public void copyingAStreamWritesItsBytes() throws Exception {
		byte[] bytes = new byte[3000];
		// 3000 bytes from a fixed seed, so every run copies the same data and any dropped or
		// changed byte fails the comparison.
		new Random(7).nextBytes(bytes);
		File file = tmp.newFile();
		Image_Frame.copyInputStreamToFile(new ByteArrayInputStream(bytes), file);
		assertTrue(Arrays.equals(bytes, Files.readAllBytes(file.toPath())));
	}
}
