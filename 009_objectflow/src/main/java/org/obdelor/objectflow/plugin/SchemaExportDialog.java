/*
 * Modal Swing dialog that shows the qualified names of the given descriptions and one radio button
 * per ResultSelection. The caller fills the text with setDescriptionsText and then calls
 * showDialog, which blocks until OK or Cancel disposes the window. Afterwards the caller reads
 * isOkay and isResultSelected.
 */
package org.obdelor.objectflow.plugin;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jetbrains.mps.lang.core.behavior.INamedConcept__BehaviorDescriptor;
import jetbrains.mps.project.MPSProject;

import org.jetbrains.mps.openapi.model.SNode;

/**
 * Modal dialog listing the persistence descriptions to export and offering one of the four
 * results: schema or alter statements, for Oracle or MySQL.
 */
public class SchemaExportDialog extends JDialog {
  public enum ResultSelection {
    ORACLE_SCHEMA, MYSQL_SCHEMA, ORACLE_ALTER, MYSQL_ALTER
  }

  private final JTextArea myDescriptions = new JTextArea(10, 60);
  /**
   * Filled in the constructor with one button for each enum constant, in declaration order.
   */
  private final Map<ResultSelection, JRadioButton> mySelections = new EnumMap<ResultSelection, JRadioButton>(ResultSelection.class);
  /**
   * Set only by OK; Cancel or closing the window leaves it false.
   */
  private boolean myOkay;

  public SchemaExportDialog(MPSProject project, String title, String descriptionsLabel) {
    super((java.awt.Frame) null, title, true);
    myDescriptions.setEditable(false);
    myDescriptions.setBorder(javax.swing.BorderFactory.createTitledBorder(descriptionsLabel));
    JPanel choices = new JPanel(new GridLayout(0, 1));
    // The group lets at most one button be selected at a time.
    ButtonGroup group = new ButtonGroup();
    for (ResultSelection selection : ResultSelection.values()) {
      // The label comes from the constant name, e.g. ORACLE_ALTER shows as 'oracle alter'.
      JRadioButton button = new JRadioButton(selection.name().toLowerCase().replace('_', ' '));
      group.add(button);
      choices.add(button);
      mySelections.put(selection, button);
    }
    // Pre-selected so that one result is chosen even if the user presses OK at once.
    mySelections.get(ResultSelection.ORACLE_SCHEMA).setSelected(true);
    JButton ok = new JButton("OK");
    ok.addActionListener(e -> {
      myOkay = true;
      dispose();
    });
    JButton cancel = new JButton("Cancel");
    cancel.addActionListener(e -> dispose());
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    getContentPane().add(new JScrollPane(myDescriptions), BorderLayout.NORTH);
    getContentPane().add(choices, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  /**
   * Lists the descriptions by qualified name, one a line.
   */
  public void setDescriptionsText(List<SNode> descriptions) {
    StringBuilder text = new StringBuilder();
    for (SNode description : descriptions) {
      // One name per line, each followed by a newline; an empty list leaves the area empty.
      text.append(INamedConcept__BehaviorDescriptor.getFqName_idhEwIO9y.invoke(description)).append("\n");
    }
    myDescriptions.setText(text.toString());
  }

  public void showDialog() {
    // pack sizes the dialog to its contents; the null argument centers it on the screen.
    pack();
    setLocationRelativeTo(null);
    setVisible(true);
  }

  public boolean isOkay() {
    return myOkay;
  }

  public boolean isResultSelected(ResultSelection selection) {
    return mySelections.get(selection).isSelected();
  }
}
