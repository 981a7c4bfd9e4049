/*
 * Drives the batch window, MultipleFileImage, through the Gui helpers the way a user would:
 * adding, refusing and removing PDFs, extracting images, text and fonts into a timestamped folder,
 * and where Back, OK, About, help and cart lead. Each test reaches the window through open, which
 * starts the main window with SingleFileTest.start and moves on with Next. Files go in with add,
 * and added waits before rows are read or the test moves on. The TemporaryFolder rule supplies
 * sample PDFs and save folders, and close disposes every window after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The jobs of the batch window, MultipleFileImage. */
public class BatchTest {

	/**
	 * A new folder for each test; the sample PDFs from Gui.pdf and the folders picked with Path
	 * are made inside it.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void close() {
		// Disposing every window, including modal dialogs a failed assertion left open, lets the
		// next test's Gui.window find only its own windows.
		Gui.closeAll();
	}

	/** Opens the batch window from the main window of the demo, or of the full version. */
	static MultipleFileImage open(boolean demo) {
		// The batch window is reached from the main window: the button with the text "Select
		// Multiple PDFs" switches the mode, and Next then opens MultipleFileImage, which
		// Gui.window waits for until it shows.
		Image_Frame frame = SingleFileTest.start(demo);
		Gui.click(Gui.named(frame, "Select Multiple PDFs"));
		Gui.click(frame, "next-btn.png");
		return Gui.window(MultipleFileImage.class);
	}

	static JTable table(MultipleFileImage window) {
		// Takes the first JTable found in a depth-first search of the window; the helpers rely on
		// the file list being that table.
		return Gui.all(window, JTable.class, t -> true).get(0);
	}

	/** The rows of the list, each as "file name password". */
	static List<String> rows(MultipleFileImage window) {
		// Reads the table on the event dispatch thread, where Swing expects its components to be
		// read.
		return Gui.onEdt(() -> {
			List<String> rows = new ArrayList<String>();
			JTable table = table(window);
			for (int i = 0; i < table.getRowCount(); i++) {
				// Column 0 holds the full path, so only the file name is kept; column 1 is the
				// password column, which the tests expect to read "------" for an unencrypted
				// file, as in "a.pdf ------".
				rows.add(new File((String) table.getValueAt(i, 0)).getName() + " " + table.getValueAt(i, 1));
			}
			return rows;
		});
	}

	static void add(MultipleFileImage window, File... files) {
		// Gui.click defers the click with invokeLater, so the file chooser it opens does not
		// block; Gui.choose waits for that chooser and approves these files.
		Gui.click(window, "add-pdf-files-btn.png");
		Gui.choose(files);
	}

	/** Waits until the adding has ended with this many rows. */
	static void added(MultipleFileImage window, int count) {
		AbstractButton add = Gui.button(window, "add-pdf-files-btn.png");
		// The count alone is not enough, because the add button is also checked. For example,
		// added(window, 3) after offering a.pdf and b.pdf to a list of two passes only once the
		// table holds 3 rows and the add button is enabled again.
		Gui.await(count + " rows", () -> table(window).getRowCount() == count && add.isEnabled());
	}

	/** Picks the mode and a folder, extracts, and gives the timestamped folder written to. */
	File extract(MultipleFileImage window, String mode) throws Exception {
		// Next leaves the list for the options card, where the mode is a button named, for
		// example, "JPEG", "Text Extract" or "Font Extract".
		Gui.click(window, "next-btn.png");
		Gui.click(Gui.named(window, mode));
		// Gui.path returns the single subfolder the program creates inside the new temporary
		// folder.
		File saved = Gui.path(window, tmp.newFolder());
		Gui.click(window, "unlock-btn.png");
		// The result label starting with that folder's path shows that extraction has ended, so
		// the files can be read after this.
		Gui.label(window, saved.getAbsolutePath());
		return saved;
	}

	@Test
	public void theBatchWindowOpensFromTheMainWindow() {
		MultipleFileImage window = open(true);
		assertEquals(SingleFileTest.DEMO, window.getTitle());
		Gui.button(window, "add-pdf-files-btn.png");
		// Once the batch window opens, no main window may still be showing.
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			assertFalse(w instanceof Image_Frame && w.isShowing());
		}
	}

	@Test
	public void addingFilesListsEachOnceWithItsPassword() throws Exception {
		// A null password gives an unencrypted file; "secret" encrypts locked.pdf, so adding it
		// prompts for a password.
		File a = Gui.pdf(tmp.newFile("a.pdf"), 1, "", null);
		File b = Gui.pdf(tmp.newFile("b.pdf"), 1, "", null);
		File locked = Gui.pdf(tmp.newFile("locked.pdf"), 1, "", "secret");
		File junk = tmp.newFile("junk.pdf");
		// junk.pdf holds plain text and empty.pdf has zero bytes; both must be refused as corrupt.
		Files.write(junk.toPath(), "not a pdf at all".getBytes());
		File empty = tmp.newFile("empty.pdf");
		MultipleFileImage window = open(true);
		add(window, a, locked, junk, empty);
		// Each prompt is answered in turn, so the adding can move on to the next file.
		Gui.password(locked, "secret");
		Gui.expect("junk.pdfis corrupt file");
		Gui.expect("empty.pdf is corrupt file");
		// Only a.pdf and locked.pdf are listed: 2 rows from 4 files.
		added(window, 2);
		// a.pdf is offered again and refused as a duplicate; only b.pdf is new, taking the count
		// from 2 to 3.
		add(window, a, b);
		Gui.expect("a.pdf already added");
		added(window, 3);
		// Rows keep the order of adding, and locked.pdf shows the password that was typed for it.
		assertEquals(Arrays.asList("a.pdf ------", "locked.pdf secret", "b.pdf ------"), rows(window));

		File broken = Gui.pdf(tmp.newFile("broken.pdf"), 1, "", "secret");
		add(window, broken);
		// The file is overwritten while its password prompt is open, so it was a valid PDF when
		// chosen but is not when opened with the password; adding must fail and leave 3 rows.
		Gui.pane("Enter a password of broken.pdf");
		Files.write(broken.toPath(), "no longer a pdf".getBytes());
		Gui.password(broken, "secret");
		Gui.expect("Adding failed");
		added(window, 3);
	}

	@Test
	public void addingAfterAStopAddsAgain() throws Exception {
		File junk = tmp.newFile("junk.pdf");
		Files.write(junk.toPath(), "not a pdf at all".getBytes());
		File a = Gui.pdf(tmp.newFile("a.pdf"), 1, "", null);
		MultipleFileImage window = open(true);
		add(window, junk, a);
		// Waiting for this message means the adding has reached junk.pdf and has not yet gone on
		// to a.pdf when Stop is clicked.
		Gui.pane("junk.pdfis corrupt file");
		Gui.click(window, "stop-btn.png");
		// Stop asks first; Yes ends the adding, and the corrupt-file message still open is closed
		// after it.
		Gui.reply("Do you want to Stop the Processing?", JOptionPane.YES_OPTION);
		Gui.expect("junk.pdfis corrupt file");
		// a.pdf was never reached, so the list is empty; adding it afterwards shows that a stopped
		// window can add again.
		added(window, 0);
		add(window, a);
		added(window, 1);
	}

	@Test
	public void addingAFolderTakesItsSubfoldersAndSkipsACancelledFile() throws Exception {
		File dir = tmp.newFolder();
		Gui.pdf(new File(dir, "a.pdf"), 1, "", null);
		File locked = Gui.pdf(new File(dir, "locked.pdf"), 1, "", "secret");
		new File(dir, "sub").mkdir();
		// A file in a subfolder checks that adding a folder walks into its subfolders.
		Gui.pdf(new File(dir, "sub/b.pdf"), 1, "", null);
		File other = Gui.pdf(tmp.newFile("other.pdf"), 1, "", "secret");
		MultipleFileImage window = open(true);
		Gui.click(window, "add-folder-btn.png");
		Gui.choose(dir);
		// Cancelling the prompt skips only locked.pdf, leaving 2 rows, a.pdf and sub/b.pdf.
		Gui.reply("Enter a password of " + locked.getName(), "Cancel");
		added(window, 2);
		// A later password prompt, for a file outside the folder, must still work after that
		// cancel.
		add(window, other);
		Gui.password(other, "secret");
		added(window, 3);
		List<String> rows = rows(window);
		// containsAll rather than equals, because File.listFiles gives a folder's files in no
		// guaranteed order.
		assertTrue(rows.toString(), rows.containsAll(Arrays.asList("a.pdf ------", "b.pdf ------", "other.pdf secret")));
	}

	@Test
	public void removingTakesRowsOutOfTheList() throws Exception {
		File a = Gui.pdf(tmp.newFile("a.pdf"), 1, "", null);
		File b = Gui.pdf(tmp.newFile("b.pdf"), 1, "", null);
		File c = Gui.pdf(tmp.newFile("c.pdf"), 1, "", null);
		MultipleFileImage window = open(true);
		// With an empty list, Next, Remove and Remove All each answer with a message instead of
		// acting.
		Gui.click(window, "next-btn.png");
		Gui.expect("Select Multiple Pdf first");
		Gui.click(window, "remove-btn.png");
		Gui.expect("No pdf file is present in the list to remove");
		Gui.click(window, "remove-all-btn.png");
		Gui.expect("No pdf file is present in the list to remove");

		add(window, a, b, c);
		added(window, 3);
		Gui.click(window, "remove-btn.png");
		// With rows present but none selected, Remove is refused as well.
		Gui.expect("No pdf file is Selected in the list to remove");
		Gui.onEdt(() -> {
			// Selects rows 0 and 1, a.pdf and b.pdf, so Remove leaves only c.pdf.
			table(window).setRowSelectionInterval(0, 1);
			return true;
		});
		Gui.click(window, "remove-btn.png");
		added(window, 1);
		// b.pdf can be added again once removed, so the duplicate check follows the current list;
		// it goes after c.pdf.
		add(window, b);
		added(window, 2);
		assertEquals(Arrays.asList("c.pdf ------", "b.pdf ------"), rows(window));
		Gui.click(window, "remove-all-btn.png");
		added(window, 0);
	}

	@Test
	public void batchImagesInTheDemoAreWatermarkedInTheChosenFormat() throws Exception {
		MultipleFileImage window = open(true);
		File broken = Gui.pdf(tmp.newFile("broken.pdf"), 1, "", null);
		add(window, broken);
		added(window, 1);
		// broken.pdf was valid when added and is corrupted afterwards, so the failure shows only
		// at extraction.
		Files.write(broken.toPath(), "no longer a pdf".getBytes());
		Gui.click(window, "next-btn.png");
		Gui.click(window, "unlock-btn.png");
		// Extracting before a save folder is picked is refused.
		Gui.expect("Select Path first to save pdf");
		Gui.path(window, tmp.newFolder());
		Gui.click(window, "unlock-btn.png");
		Gui.expect("Extraction failed");
		// Back returns to the list, where Remove All clears the broken file before the real run.
		Gui.click(window, "back-btn.png");
		Gui.click(window, "remove-all-btn.png");
		added(window, 0);
		// two.pdf has two pages and one.pdf one, so three images come out, numbered 1 to 3 across
		// the whole batch.
		add(window, Gui.pdf(tmp.newFile("two.pdf"), 2, "", null), Gui.pdf(tmp.newFile("one.pdf"), 1, "", null));
		added(window, 2);
		File saved = extract(window, "JPEG");
		// Source colours in output order: Gui.pdf colours page k with 0x203040 * k, giving
		// two.pdf's pages ×1 and ×2, then one.pdf's only page ×1.
		int[] colours = { 0x203040, 0x203040 * 2, 0x203040 };
		for (int n = 1; n <= 3; n++) {
			File image = new File(saved, "PDF_IMAGE" + n + ".jpeg");
			byte[] bytes = Files.readAllBytes(image.toPath());
			// A JPEG file starts with the bytes 0xFF 0xD8, so each image was written in the chosen
			// format.
			assertEquals(image.getName(), 0xFFD8, (bytes[0] & 0xFF) << 8 | bytes[1] & 0xFF);
			// Pixel (20, 15) is the middle of the 40 by 30 picture; the demo's watermark must
			// raise its red by more than 40 and its blue by more than 20 over the source colour.
			Color centre = new Color(ImageIO.read(image).getRGB(20, 15));
			Color source = new Color(colours[n - 1]);
			assertTrue(image.getName(), centre.getRed() - source.getRed() > 40 && centre.getBlue() - source.getBlue() > 20);
		}
		// OK on the result card returns to the demo main window and hides the batch window.
		Gui.click(window, "ok-btn.png");
		assertEquals(SingleFileTest.DEMO, Gui.window(Image_Frame.class).getTitle());
		assertFalse(window.isShowing());
	}

	@Test
	public void batchTextInTheDemoKeepsAlternatePagesInOneFile() throws Exception {
		MultipleFileImage window = open(true);
		File four = Gui.pdf(tmp.newFile("four.pdf"), 4, "", null);
		File one = Gui.pdf(tmp.newFile("one.pdf"), 1, "", null);
		add(window, four, one);
		added(window, 2);
		File saved = extract(window, "Text Extract");
		List<String> open = Gui.openFiles();
		// Neither source PDF may still be held open by this process after extraction;
		// Gui.openFiles reads /proc/self/fd, so this check needs Linux.
		assertFalse(open.toString(), open.contains(four.getAbsolutePath()) || open.contains(one.getAbsolutePath()));
		// Text from each PDF goes to a file named after that PDF with "1.txt" appended.
		String text = new String(Files.readAllBytes(new File(saved, "four.pdf1.txt").toPath()));
		// The demo keeps pages 1 and 3 of four.pdf, drops pages 2 and 4, and adds its demo notice.
		assertTrue(text, text.contains("Page 1 says") && text.contains("Page 3 says"));
		assertFalse(text, text.contains("Page 2 says") || text.contains("Page 4 says"));
		assertTrue(text, text.contains("You Are Using Demo Version"));
	}

	@Test
	public void batchFontsInTheFullVersionGoToAFolderPerPdf() throws Exception {
		MultipleFileImage window = open(false);
		File pdf = Gui.pdf(tmp.newFile("font.pdf"), 1, "", null);
		add(window, pdf);
		added(window, 1);
		File saved = extract(window, "Font Extract");
		assertFalse(Gui.openFiles().contains(pdf.getAbsolutePath()));
		// In the full version each PDF gets a subfolder named after it; exactly one font file
		// ending in LiberationSans1.ttf must be in it.
		File[] fonts = new File(saved, "font.pdf").listFiles((d, name) -> name.endsWith("LiberationSans1.ttf"));
		assertEquals(1, fonts.length);
		byte[] font = Files.readAllBytes(fonts[0].toPath());
		// A TrueType font file begins with the bytes 0, 1, 0, 0.
		assertEquals("[0, 1, 0, 0]", Arrays.toString(Arrays.copyOf(font, 4)));
	}

	@Test
	public void aboutHelpAndCartFromTheBatchWindow() {
		MultipleFileImage window = open(true);
		Gui.click(window, "info-btn.png");
		AboutDialogImage about = Gui.window(AboutDialogImage.class);
		Gui.label(about, "Licensed To:      Demo");
		Gui.click(about, "ok_about.png");
		Gui.await("the About dialog to close", () -> !about.isShowing());
		// Only log lines added after this count are searched, so pages opened earlier cannot
		// satisfy Gui.opened.
		int before = Gui.recorded().size();
		Gui.click(window, "help-btn.png");
		Gui.opened(before, "https://www.northwind.example/pdf-extract/how-it-works-mac.html");
		Gui.click(window, "cart-btn.png");
		Gui.opened(before, "https://www.northwind.example/pdf-extract/buy-mac.html");
	}

	@Test
	public void backGoesToTheListAndThenToTheMainWindow() throws Exception {
		MultipleFileImage window = open(true);
		add(window, Gui.pdf(tmp.newFile("a.pdf"), 1, "", null));
		added(window, 1);
		Gui.click(window, "next-btn.png");
		// The unlock button shows only on the options card and the add button only on the list
		// card, so waiting for each confirms which card Back or Next reached.
		Gui.button(window, "unlock-btn.png");
		Gui.click(window, "back-btn.png");
		Gui.button(window, "add-pdf-files-btn.png");
		Gui.click(window, "back-btn.png");
		// A second Back leaves the batch window for the demo main window.
		assertEquals(SingleFileTest.DEMO, Gui.window(Image_Frame.class).getTitle());
		assertFalse(window.isShowing());
	}
}
